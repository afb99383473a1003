package health.sync;

import health.sync.c1_2;

import v0.s1_2;

/**
 * One class serves three predicates, chosen by kind. Each returns a boxed Boolean about input,
 * which o sets on a fresh copy.
 */
public final class StateMatchLambda extends i8.i_2 implements p8.e_2 {
    public Object input;
    public final int kind;

    public StateMatchLambda(int i, g8.c_2 continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override 
    public final Object r(Object obj) {
        switch (this.kind) {
            case 0:
                s8.a_2.K(obj);
                // True until the state becomes a FinalFailureState. From then on it is false for
                // good, because that state carries the largest generation.
                return Boolean.valueOf(!(((c1_2) this.input) instanceof FinalFailureState));
            case 1:
                s8.a_2.K(obj);
                return Boolean.valueOf(((d9.s0_2) this.input) != d9.s0_2.START);
            default:
                s8.a_2.K(obj);
                return Boolean.valueOf(((s1_2) this.input) == s1_2.ShutDown);
        }
    }

    @Override 
    public final g8.c_2 o(g8.c_2 completion, Object value) {
        switch (this.kind) {
            case 0:
                // Each call builds a new instance holding its own input, so concurrent uses never
                // share the field. Kind is kept and arity stays 2.
                StateMatchLambda tmp = new StateMatchLambda(2, completion, 0);
                tmp.input = value;
                return tmp;
            case 1:
                StateMatchLambda tmp2 = new StateMatchLambda(2, completion, 1);
                tmp2.input = value;
                return tmp2;
            default:
                StateMatchLambda tmp3 = new StateMatchLambda(2, completion, 2);
                tmp3.input = value;
                return tmp3;
        }
    }

    @Override 
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p1 is cast to the kind's input type. A value of another type fails with
                // ClassCastException before r runs.
                return ((StateMatchLambda) o((g8.c_2) p2, (c1_2) p1)).r(c8.p_2.a);
            case 1:
                return ((StateMatchLambda) o((g8.c_2) p2, (d9.s0_2) p1)).r(c8.p_2.a);
            default:
                return ((StateMatchLambda) o((g8.c_2) p2, (s1_2) p1)).r(c8.p_2.a);
        }
    }
}
