/*
 * Hierarchy listener that waits for a SplashScreenView to be added. It then computes system window
 * insets on that view's root and clears itself from the activity's decor view. Children of any
 * other type are ignored.
 */
package splash;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import dev.easonhuang.heartwood.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    /**
     * The installer argument is not kept; only the activity is needed later.
     */
    public SplashScreenListener(SplashScreenInstaller splashScreenInstaller, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Other children leave the listener in place until a SplashScreenView arrives.
        if (child instanceof SplashScreenView) {
            final SplashScreenView splashScreenView = (SplashScreenView) child;
            Intrinsics.checkNotNullParameter(splashScreenView, "child");
            WindowInsets insets = new WindowInsets.Builder().build();
            Intrinsics.checkNotNullExpressionValue(insets, "Builder().build()");
            Rect rect = new Rect();
            // The rect starts at the full int range, and computeSystemWindowInsets writes the
            // local insets into it.
            rect.set(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            WindowInsets computedInsets = splashScreenView.getRootView().computeSystemWindowInsets(insets, rect);
            // The outcome of this check is not used; the listener is removed either way.
            if (insets == computedInsets) {
                rect.isEmpty();
            }
            // Setting null removes this listener, and no earlier listener is restored.
            View decorView = this.activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    /**
     * Removals need no handling.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
