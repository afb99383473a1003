package health.sync;

import androidx.datastore.core.State;

import androidx.compose.runtime.Recomposer;

/**
 * One class serves three predicates, chosen by kind. Each returns a boxed Boolean about input,
 * which create sets on a fresh copy.
 */
public final class StateMatchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;
    public final int kind;

    public StateMatchLambda(int arity, kotlin.coroutines.Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // True until the state becomes a Final. From then on it is false for
                // good, because that state carries the largest generation.
                return Boolean.valueOf(!(((State) this.input) instanceof androidx.datastore.core.Final));
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(((kotlinx.coroutines.flow.SharingCommand) this.input) != kotlinx.coroutines.flow.SharingCommand.START);
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(((Recomposer.State) this.input) == Recomposer.State.ShutDown);
        }
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                // Each call builds a new instance holding its own input, so concurrent uses never
                // share the field. Kind is kept and arity stays 2.
                StateMatchLambda stateCheck = new StateMatchLambda(2, completion, 0);
                stateCheck.input = value;
                return stateCheck;
            case 1:
                StateMatchLambda commandCheck = new StateMatchLambda(2, completion, 1);
                commandCheck.input = value;
                return commandCheck;
            default:
                StateMatchLambda shutdownCheck = new StateMatchLambda(2, completion, 2);
                shutdownCheck.input = value;
                return shutdownCheck;
        }
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p1 is cast to the kind's input type. A value of another type fails with
                // ClassCastException before invokeSuspend runs.
                return ((StateMatchLambda) create((State) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((StateMatchLambda) create((kotlinx.coroutines.flow.SharingCommand) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((StateMatchLambda) create((Recomposer.State) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }
}
