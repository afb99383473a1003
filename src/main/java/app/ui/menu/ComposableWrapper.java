/*
 * Captures every argument of one composable call so that the call can be replayed: the first
 * constructor stores a ContextMenuItem call as kind 0, and the second stores an IconButton call as
 * kind 1. Invoking the wrapper with a Composer re-runs that call with the stored values. Bit 0 of
 * the stored changed bits is set first, and the result goes through updateChangedFlags.
 */
package app.ui.menu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    /**
     * Set only by the two constructors, to 0 or 1, so the switch's default branch is reached only
     * for kind 1.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * The text and colors fields are typed Object and cast per kind; for kind 1, text holds the
     * IconButton's Shape.
     */
    public final Object text;
    public final Object colors;
    /**
     * Kind 0 keeps the leading icon here, and kind 1 keeps its content lambda, which is cast to
     * Function2 when replayed.
     */
    public final Function3 itemContent;
    /**
     * The changed bits of the original call; invoke ignores its own second argument and uses these
     * instead.
     */
    public final int changedBits;

    // Kind 0: restarts ContextMenuUiKt.ContextMenuItem
    public ComposableWrapper(String text, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 leadingIcon, Function0 onClick, int changedBits) {
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.itemContent = leadingIcon;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    // Kind 1: restarts IconButtonKt.IconButton
    public ComposableWrapper(int changedBits, ComposableLambdaImpl itemContent, Modifier modifier, Function0 onClick, IconButtonColors colors, Shape shape, boolean enabled) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.text = shape;
        this.colors = colors;
        this.itemContent = itemContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // OR-ing 1 sets the force bit, so stored bits of 18 become 19, and the item reruns
                // even when every argument is unchanged.
                ContextMenuUiKt.ContextMenuItem((String) text, enabled, (ContextMenuColors) colors, modifier, itemContent, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), 0);
                break;
            default:
                // Kind 1 reads its fields back in the argument order IconButtonKt.IconButton expects, with the same
                // forced bit.
                IconButtonKt.IconButton(onClick, modifier, enabled, (IconButtonColors) colors, null, (Shape) text, (Function2) itemContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
