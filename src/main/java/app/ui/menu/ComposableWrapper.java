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

/**
 * Holds the arguments of a composable call so the restart scope can call it again; kind picks the
 * target.
 */
public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 composableContent;
    public final boolean flag;
    /**
     * The text, data and itemContent fields are typed Object and then cast, so each kind gives
     * them a different meaning.
     */
    public final Object text;
    public final Object data;
    public final Function3 itemContent;
    public final int changedBits;

    // Kind 0: restarts ContextMenuItem.show
    public ComposableWrapper(String text, boolean flag, ContextMenuColors data, Modifier modifier, Function3 itemContent, Function0 composableContent, int changedBits) {
        this.kind = 0;
        this.text = text;
        this.flag = flag;
        this.data = data;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.composableContent = composableContent;
        this.changedBits = changedBits;
    }

    // Kind 1: restarts t_2.h
    public ComposableWrapper(int changedBits, ComposableLambdaImpl itemContent, Modifier modifier, Function0 composableContent, IconButtonColors data, Shape text, boolean flag) {
        this.kind = 1;
        this.modifier = modifier;
        this.composableContent = composableContent;
        this.flag = flag;
        this.text = text;
        this.data = data;
        this.itemContent = itemContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Or-ing in 1 sets the force-recompose bit before the restarted call.
                ContextMenuUiKt.ContextMenuItem((String) text, flag, (ContextMenuColors) data, modifier, itemContent, composableContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), 0);
                break;
            default:
                // Kind 1 reads its fields back in the argument order t_2.h expects, with the same
                // forced bit.
                IconButtonKt.IconButton(composableContent, modifier, flag, (IconButtonColors) data, null, (Shape) text, (Function2) itemContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
