/*
 * Mutable Glance text node that the setters fill in field by field. copy duplicates it so that
 * later writes to one node do not change the other.
 */
package text;

import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;

/**
 * Mutable text node; maxLines holds the maximum line count and starts at Integer.MAX_VALUE, so the
 * line count is unlimited by default.
 */
public final class EmittableText implements Emittable {
    /**
     * Starts as the empty modifier, GlanceModifier.Companion.
     */
    public GlanceModifier modifier = GlanceModifier.Companion;
    public int maxLines = Integer.MAX_VALUE;
    /**
     * Stays null until a style is set.
     */
    public TextStyle style;
    public String text = "";

    @Override
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Emittable copy() {
        // The copy shares the modifier and style objects; only the node itself is new.
        EmittableText emittableText = new EmittableText();
        emittableText.modifier = this.modifier;
        emittableText.text = this.text;
        emittableText.style = this.style;
        emittableText.maxLines = this.maxLines;
        return emittableText;
    }

    public final String toString() {
        return "EmittableText(" + this.text + ", style=" + this.style + ", modifier=" + this.modifier + ", maxLines=" + this.maxLines + ')';
    }
}
