/*
 * Packages a captured flag and payload so Compose can call one of three composables again on
 * recomposition. An instance is registered through ScopeUpdateScope.updateScope, as AppTheme does
 * with kind 0, and Compose later calls invoke with the Composer as the first argument.
 */
package app.theme;

import bridge.SelectionToolbarAndHandlesBridge;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.SoundEffectOnInteraction_androidKt;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One class serves three composable entry points, chosen by kind: 0 restarts AppTheme, 1 calls
 * SelectionToolbarAndHandles, anything else calls SoundEffectOnInteraction.
 */
public final class ThemeComposable implements Function2 {
    public final int kind;
    /**
     * The payload's type must match kind: a ComposableLambda for 0, a TextFieldSelectionManager
     * for 1, and a Function2 otherwise. If it does not, the cast in invoke throws
     * ClassCastException.
     */
    public final Object content;
    public final boolean darkTheme;

    /**
     * The changed argument is not stored; each branch of invoke passes its own fixed flag constant
     * instead.
     */
    public ThemeComposable(TextFieldSelectionManager content, boolean darkTheme, int changed) {
        // This constructor always selects the SelectionToolbarAndHandles branch.
        this.kind = 1;
        this.content = content;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposableLambda themeContent = (ComposableLambda) this.content;
                Composer composer = (Composer) obj;
                // The constant passed to updateChangedFlags differs per branch and must match what each callee
                // expects.
                ThemeKt.AppTheme(this.darkTheme, themeContent, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                TextFieldSelectionManager value = (TextFieldSelectionManager) this.content;
                Composer composer2 = (Composer) obj;
                SelectionToolbarAndHandlesBridge.selectionToolbarAndHandles(value, this.darkTheme, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function2 content = (Function2) this.content;
                Composer composer3 = (Composer) obj;
                SoundEffectOnInteraction_androidKt.SoundEffectOnInteraction(this.darkTheme, content, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * AppTheme uses this constructor with kind 0, so the Function2 it passes must also be a
     * ComposableLambda or invoke fails.
     */
    public ThemeComposable(boolean darkTheme, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.darkTheme = darkTheme;
        this.content = content;
    }
}
