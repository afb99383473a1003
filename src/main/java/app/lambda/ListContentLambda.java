package app.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The LazyColumn content of ScreenStyles.ScreenContent (kind 0, the only one built): runs the
 * caller's content on the LazyListScope.
 */
public final class ListContentLambda implements Function1 {
    public final Function1 content;
    public final int kind;

    public ListContentLambda(Function1 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // The content's own return value is dropped, and invoke always yields Unit.
        this.content.invoke(scope);
        return Unit.INSTANCE;
    }
}
