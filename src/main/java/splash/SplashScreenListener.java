package splash;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import dev.easonhuang.heartwood.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Waits for a SplashScreenView to be attached under the activity's decor view, then detaches
 * itself so it reacts to that child at most once.
 */
public final class SplashScreenListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    /**
     * The installer argument is not kept; only the activity is stored.
     */
    public SplashScreenListener(SplashScreenInstaller splashScreenInstaller, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof SplashScreenView) {
            final SplashScreenView splashScreenView = (SplashScreenView) view2;
            Intrinsics.checkNotNullParameter(splashScreenView, "child");
            WindowInsets buildUpon = new WindowInsets.Builder().build();
            Intrinsics.checkNotNullExpressionValue(buildUpon, "Builder().build()");
            Rect rect = new Rect();
            // An unbounded rect lets computeSystemWindowInsets write whatever insets it takes out
            // of the root view.
            rect.set(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            WindowInsets computeSystemWindowInsets = splashScreenView.getRootView().computeSystemWindowInsets(buildUpon, rect);
            // The outcome of this check is not used; the listener is removed either way.
            if (buildUpon == computeSystemWindowInsets) {
                rect.isEmpty();
            }
            // The decor view keeps a single hierarchy-change listener, so passing null drops this
            // one.
            android.view.View decorView = this.activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
