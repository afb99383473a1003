package app.ui.menu;

import c8.p_2;

import l1.l_2;

import p8.a_2;
import p8.f_2;
import p8.j_2;

import v0.f0_2;

public final class ContextMenuBlock implements j_2 {
    @Override
    public final Object l(Object arg1, Boolean arg2, Object arg3, Object arg4, Object arg5, Object arg6, Integer arg7) {
        String text = (String) arg1;
        boolean booleanValue = arg2.booleanValue();
        ContextMenuColors contextMenuColors = (ContextMenuColors) arg3;
        f_2 contentFunction = (f_2) arg4;
        a_2 contentSlot = (a_2) arg5;
        f0_2 function2 = (f0_2) arg6;
        int intValue = arg7.intValue();
        l_2 modifier = l_2.a;
        int flags;
        // Each two-bit field of the changed mask is filled in only when the caller left it unset:
        // the higher bit means the argument changed, the lower that it did not.
        if ((intValue & 6) == 0) {
            flags = (function2.f(modifier) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 48) == 0) {
            flags |= function2.f(text) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            flags |= function2.g(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            flags |= function2.f(contextMenuColors) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            flags |= function2.h(contentFunction) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            flags |= function2.h(contentSlot) ? 131072 : 65536;
        }
        // Bit 1 forces a recompose; otherwise the block runs unless every argument field says
        // unchanged.
        if (function2.O(flags & 1, (599187 & flags) != 599186)) {
            // Repacks the flags into the bit layout that ContextMenuItem.show takes, shifting each
            // parameter's field to its position there.
            ContextMenuItem.show(text, booleanValue, contextMenuColors, modifier, contentFunction, contentSlot, function2, (flags & 458752) | (((flags >> 3) & 1022) | ((flags << 9) & 7168) | (57344 & flags)));
        } else {
            // Skipping tells the composer to reuse the previous output.
            function2.R();
        }
        return p_2.a;
    }
}
