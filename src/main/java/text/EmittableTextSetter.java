package text;

import androidx.glance.GlanceModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class covers four property setters, picked by mode: 0 text, 1 modifier, 2 style, and any
 * other value maxLines.
 */
public final class EmittableTextSetter extends Lambda implements Function2 {
    public static final EmittableTextSetter TEXT_SETTER = new EmittableTextSetter(2, 0);
    public static final EmittableTextSetter MODIFIER_SETTER = new EmittableTextSetter(2, 1);
    public static final EmittableTextSetter STYLE_SETTER = new EmittableTextSetter(2, 2);
    public static final EmittableTextSetter MAX_LINES_SETTER = new EmittableTextSetter(2, 3);
    public final int mode;

    public EmittableTextSetter(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    /**
     * emittable must be an EmittableText and value must match the field's type, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object emittable, Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((EmittableText) emittable).text = (String) value;
                break;
            case 1:
                ((EmittableText) emittable).modifier = (GlanceModifier) value;
                break;
            case 2:
                ((EmittableText) emittable).style = (TextStyle) value;
                break;
            default:
                ((EmittableText) emittable).maxLines = ((Number) value).intValue();
                break;
        }
        return unit;
    }
}
