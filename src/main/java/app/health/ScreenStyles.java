/*
 * Holds four static composable lambdas built from ComposeLambda kinds 3 to 6, and renders screen
 * content inside AppBars.render. The render call gets lambdaStyleB and a remembered
 * DispatchedFunction that wraps the given content. When a restart scope comes back, it gets a
 * ContentWrapperLambda carrying the same content and the caller's original flags, so a later
 * recomposition re-enters with those arguments.
 */
package app.health;

import lambdas.ComposableLambdaHolder;
import lambdas.ComposableLambdas;

import material.AppBars;

import runtime.ComposeContext;
import runtime.RestartScope;

public abstract class ScreenStyles {
    public static final ComposableLambdaHolder lambdaStyleA = new ComposableLambdaHolder(
            -1024892077,
            new app.coroutine.ComposeLambda(3, (byte) 0),
            false
    );

    public static final ComposableLambdaHolder lambdaStyleB = new ComposableLambdaHolder(
            1370737551,
            new app.coroutine.ComposeLambda(4, (byte) 0),
            false
    );

    public static final ComposableLambdaHolder lambdaStyleC = new ComposableLambdaHolder(
            -686657174,
            new app.coroutine.ComposeLambda(5, (byte) 0),
            false
    );

    public static final ComposableLambdaHolder lambdaStyleD = new ComposableLambdaHolder(
            1334620801,
            new app.coroutine.ComposeLambda(6, (byte) 0),
            false
    );

    public static final void ScreenContent(p8.c_2 content, ComposeContext composer, int flags) {
        composer.startGroup(1315821011);
        // With flags 0, a changed content gives dirty 4, so (dirty & 3) is 0 and the second test
        // is true. An unchanged content gives dirty 2, which makes that test false.
        int dirty = flags | (composer.changed(content) ? 4 : 2);

        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            AppBars.render(
                    null,
                    lambdaStyleB,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.remember(-219609180, new app.coroutine.DispatchedFunction(1, content), composer),
                    composer,
                    805306416,
                    509
            );
        } else {
            composer.skipGroup();
        }

        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new ContentWrapperLambda(content, flags);
        }
    }
}
