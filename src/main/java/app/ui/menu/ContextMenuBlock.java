package app.ui.menu;

import kotlin.Unit;
import androidx.compose.foundation.contextmenu.ContextMenuColors;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

import androidx.compose.runtime.Composer;

public final class ContextMenuBlock implements Function7<Object, Boolean, Object, Object, Object, Object, Integer, Object> {
    @Override
    public final Object invoke(Object arg1, Boolean arg2, Object arg3, Object arg4, Object arg5, Object arg6, Integer arg7) {
        String text = (String) arg1;
        boolean booleanValue = arg2.booleanValue();
        ContextMenuColors contextMenuColors = (ContextMenuColors) arg3;
        Function3 contentFunction = (Function3) arg4;
        Function0 contentSlot = (Function0) arg5;
        Composer function2 = (Composer) arg6;
        int intValue = arg7.intValue();
        Modifier modifier = Modifier.Companion;
        int flags;
        // Each two-bit field of the changed mask is filled in only when the caller left it unset:
        // the higher bit means the argument changed, the lower that it did not.
        if ((intValue & 6) == 0) {
            flags = (function2.changed(modifier) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 48) == 0) {
            flags |= function2.changed(text) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            flags |= function2.changed(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            flags |= function2.changed(contextMenuColors) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            flags |= function2.changedInstance(contentFunction) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            flags |= function2.changedInstance(contentSlot) ? 131072 : 65536;
        }
        // Bit 1 forces a recompose; otherwise the block runs unless every argument field says
        // unchanged.
        if (function2.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            // Repacks the flags into the bit layout that ContextMenuItem.show takes, shifting each
            // parameter's field to its position there.
            androidx.compose.foundation.contextmenu.ContextMenuUiKt.ContextMenuItem(text, booleanValue, contextMenuColors, modifier, contentFunction, contentSlot, function2, (flags & 458752) | (((flags >> 3) & 1022) | ((flags << 9) & 7168) | (57344 & flags)), 0);
        } else {
            // Skipping tells the composer to reuse the previous output.
            function2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
