/*
 * Adapts a seven-argument lambda call into a ContextMenuItem call. It unpacks the text, enabled
 * state, colors, leading icon, click handler, Composer and changed bits, and always uses
 * Modifier.Companion as the modifier. For each argument whose three-bit changed field the caller
 * left at zero, it asks the composer. It then either emits the item, with the fields shifted into
 * ContextMenuItem's parameter order, or skips the group.
 */
package app.ui.menu;

import kotlin.Unit;
import androidx.compose.foundation.contextmenu.ContextMenuColors;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;

public final class ContextMenuBlock implements Function7<Object, Boolean, Object, Object, Object, Object, Integer, Object> {
    @Override
    public final Object invoke(Object arg1, Boolean arg2, Object arg3, Object arg4, Object arg5, Object arg6, Integer arg7) {
        String text = (String) arg1;
        boolean enabled = arg2.booleanValue();
        ContextMenuColors contextMenuColors = (ContextMenuColors) arg3;
        Function3 leadingIcon = (Function3) arg4;
        Function0 onClick = (Function0) arg5;
        Composer composer = (Composer) arg6;
        int changed = arg7.intValue();
        Modifier modifier = Modifier.Companion;
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            // Each field follows the same rule one slot higher: the lower value (16, 128, 1024,
            // 8192, 65536) means unchanged, and the doubled value means changed.
            flags |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(contextMenuColors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Lambda arguments are compared by instance rather than by equals.
            flags |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Bit 0 forces a recompose; otherwise the block runs unless every argument field says
        // unchanged.
        if (composer.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            // Repacks the flags into the bit layout that ContextMenuUiKt.ContextMenuItem takes, shifting each
            // parameter's field to its position there.
            ContextMenuUiKt.ContextMenuItem(text, enabled, contextMenuColors, modifier, leadingIcon, onClick, composer, (flags & 458752) | (((flags >> 3) & 1022) | ((flags << 9) & 7168) | (57344 & flags)), 0);
        } else {
            // Reached only when bit 0 is clear and flags & 599187 equals 599186, the sum of every
            // unchanged value plus bit 19, which only the caller's changed bits can supply.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
