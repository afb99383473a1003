package text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Supplies a fresh, empty EmittableText each time invoke is called; FACTORY is the single shared
 * instance.
 */
public final class EmittableTextFactory extends FunctionReferenceImpl implements Function0 {
    public static final EmittableTextFactory FACTORY = new EmittableTextFactory(0, EmittableText.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new EmittableText();
    }

    public EmittableTextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
