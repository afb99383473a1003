/*
 * Draws one part of a navigation bar item for a tab: selector 0 draws the tab's icon, and any
 * other selector draws its label text. Each branch skips to the group end when the changed flags
 * allow it.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import bridge.IconBridge;
import bridge.TextBridge;

public final class NavTabContent implements Function2 {
    public final int kind;
    public final NavTab tab;

    public NavTabContent(NavTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // NavBarItems passes selector 0 for the icon slot and 1 for the label slot.
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconBridge.icon(this.tab.icon, this.tab.label, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    TextBridge.text(this.tab.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
