package app.ui.menu;

import f1.i_2;

import l1.o_2;

import p8.a_2;
import p8.e_2;
import p8.f_2;

import r0.m1_2;
import r0.t_2;

import s1.j0_2;

import v0.f0_2;
import v0.p_2;

/**
 * Holds the arguments of a composable call so the restart scope can call it again; kind picks the
 * target.
 */
public final class ComposableWrapper implements e_2 {
    public final int kind;
    public final o_2 modifier;
    public final a_2 composableContent;
    public final boolean flag;
    /**
     * The text, data and itemContent fields are typed Object and then cast, so each kind gives
     * them a different meaning.
     */
    public final Object text;
    public final Object data;
    public final f_2 itemContent;
    public final int changedBits;

    // Kind 0: restarts ContextMenuItem.show
    public ComposableWrapper(String text, boolean flag, ContextMenuColors data, o_2 modifier, f_2 itemContent, a_2 composableContent, int changedBits) {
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
    public ComposableWrapper(int changedBits, i_2 itemContent, o_2 modifier, a_2 composableContent, m1_2 data, j0_2 text, boolean flag) {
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
    public final Object g(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Or-ing in 1 sets the force-recompose bit before the restarted call.
                ContextMenuItem.show((String) text, flag, (ContextMenuColors) data, modifier, itemContent, composableContent, (f0_2) composer, p_2.E(changedBits | 1));
                break;
            default:
                // Kind 1 reads its fields back in the argument order t_2.h expects, with the same
                // forced bit.
                t_2.h(p_2.E(changedBits | 1), (i_2) itemContent, modifier, composableContent, (m1_2) data, (j0_2) text, (f0_2) composer, flag);
                break;
        }
        return c8.p_2.a;
    }
}
