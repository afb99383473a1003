/*
 * Captures the arguments of one call to Glance's Text, and invoking it with a Composer replays
 * that call.
 */
package text;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextComposable extends Lambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final GlanceModifier modifier;
    /**
     * This is androidx.glance.text.TextStyle, not the TextStyle class in this package.
     */
    public final TextStyle style;
    public final int maxLines;

    public TextComposable(String text, GlanceModifier modifier, TextStyle style, int maxLines, int changed, int defaults) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored, and OR-ing with 1 forces bit 0 of the captured change flags on.
        TextKt.Text(this.text, this.modifier, this.style, this.maxLines, (Composer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
