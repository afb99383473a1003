package text;

import q8.i_2;

/**
 * Supplies a fresh, empty EmittableText each time a is called; FACTORY is the single shared
 * instance.
 */
public final class EmittableTextFactory extends i_2 implements p8.a_2 {
    public static final EmittableTextFactory FACTORY = new EmittableTextFactory(0, EmittableText.class, "<init>", "<init>()V", 0);

    @Override // p8.a_2
    public final Object a() {
        return new EmittableText();
    }

    public EmittableTextFactory(int arity, Class owner, String name, String signature, int xi) {
        super(arity, owner, name, signature, xi);
    }
}
