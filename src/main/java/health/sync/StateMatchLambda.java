package health.sync;

import androidx.datastore.core.State;

import androidx.compose.runtime.Recomposer;
import androidx.datastore.core.Final;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * One class serves three predicates, chosen by kind. Each returns a boxed Boolean about input,
 * which create sets on a fresh copy.
 */
public final class StateMatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final int kind;

    public StateMatchLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // True until the state becomes a Final. From then on it is false for
                // good, because that state carries the largest version.
                return Boolean.valueOf(!(((State) this.input) instanceof Final));
            case 1:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(((SharingCommand) this.input) != SharingCommand.START);
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(((Recomposer.State) this.input) == Recomposer.State.ShutDown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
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
                return ((StateMatchLambda) create((State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateMatchLambda) create((SharingCommand) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateMatchLambda) create((Recomposer.State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
