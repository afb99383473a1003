package text;

import c8.p_2;

import h4.n_2;

import j4.v1_2;

import q8.l_2;

import v0.f0_2;

/**
 * Holds the text arguments so the composable can be called again with the same values.
 */
public final class TextComposable extends l_2 implements p8.e_2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final n_2 modifier;
    public final TextStyle style;
    public final int size;

    public TextComposable(String text, n_2 modifier, TextStyle style, int size, int changed, int defaults) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // p8.e_2
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 of changed is always set when the call is repeated this way.
        v1_2.d(this.text, this.modifier, this.style, this.size, (f0_2) obj, this.changed | 1, this.defaults);
        return p_2.a;
    }
}
