/*
 * Accumulates menu entries in items, and render later draws them. render passes each entry the
 * colors, the composer and only the colors field of the computed flags (flags & 14).
 */
package app.ui.menu;

import app.glance.remote.f1_2;

import f1.i_2;

import app.health.LambdaDispatcher;

import j1.r;

import p8.a_2;
import p8.e_2;
import p8.f_2;

import v0.f0_2;
import v0.p1_2;

public final class ContextMenuContainer {

    public final r items = new r();

    public static void addItem$default(ContextMenuContainer container, e_2 function2, i_2 icon, a_2 contentSlot, int mask) {
        // Bit value 8 in the mask means the icon was left at its default, null.
        i_2 iconOrNull = (mask & 8) != 0 ? null : icon;
        r list = container.items;
        f1_2 content = new f1_2(function2, container, iconOrNull, contentSlot);
        list.add(new i_2(-1789283891, content, true));
    }

    /**
     * ContextMenuColors here is this package's class, since this file imports no other.
     */
    public final void render(ContextMenuColors contextMenuColors, f0_2 composer, int changed) {
        composer.Z(-798501095);
        // Example: changed 0 with both checks false gives 2 | 16 = 18, and 18 & 19 is 18, which
        // makes the second condition false.
        int flags = (composer.f(contextMenuColors) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            r list = this.items;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                ((f_2) list.get(index)).d(contextMenuColors, composer, Integer.valueOf(flags & 14));
            }
        } else {
            composer.R();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // Built from the caller's original changed value, not from the computed flags.
            scope.d = new LambdaDispatcher(changed, 9, (Object) this, (Object) contextMenuColors);
        }
    }
}
