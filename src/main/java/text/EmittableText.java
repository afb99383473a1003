package text;

import h4.i_2;
import h4.l_2;
import h4.n_2;

/**
 * Mutable text node; size holds the maximum line count and starts at Integer.MAX_VALUE, so the
 * line count is unlimited by default.
 */
public final class EmittableText implements i_2 {
    public n_2 modifier = l_2.a;
    public int size = Integer.MAX_VALUE;
    public TextStyle style;
    public String text = "";

    @Override // h4.i_2
    public final n_2 b() {
        return this.modifier;
    }

    @Override // h4.i_2
    public final void c(n_2 modifier) {
        this.modifier = modifier;
    }

    /**
     * The copy shares modifier and style references; only the fields themselves are new.
     */
    @Override // h4.i_2
    public final i_2 a() {
        EmittableText emittableText = new EmittableText();
        n_2 modifier = this.modifier;
        emittableText.modifier = modifier;
        emittableText.text = this.text;
        emittableText.style = this.style;
        emittableText.size = this.size;
        return emittableText;
    }

    public final String toString() {
        return "EmittableText(" + this.text + ", style=" + this.style + ", modifier=" + this.modifier + ", maxLines=" + this.size + ')';
    }
}
