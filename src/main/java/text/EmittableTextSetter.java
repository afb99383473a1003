package text;

import androidx.glance.GlanceModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class covers four property setters, picked by mode: 0 text, 1 modifier, 2 style, and any
 * other value size.
 */
public final class EmittableTextSetter extends Lambda implements Function2 {
    public static final EmittableTextSetter TEXT_SETTER = new EmittableTextSetter(2, 0);
    public static final EmittableTextSetter MODIFIER_SETTER = new EmittableTextSetter(2, 1);
    public static final EmittableTextSetter STYLE_SETTER = new EmittableTextSetter(2, 2);
    public static final EmittableTextSetter SIZE_SETTER = new EmittableTextSetter(2, 3);
    public final int mode;

    public EmittableTextSetter(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    /**
     * obj must be an EmittableText and obj2 must match the field's type, or the cast throws
     * ClassCastException.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((EmittableText) obj).text = (String) obj2;
                break;
            case 1:
                ((EmittableText) obj).modifier = (GlanceModifier) obj2;
                break;
            case 2:
                ((EmittableText) obj).style = (TextStyle) obj2;
                break;
            default:
                ((EmittableText) obj).size = ((Number) obj2).intValue();
                break;
        }
        return unit;
    }
}
