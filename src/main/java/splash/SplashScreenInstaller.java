/*
 * Installs the splash screen for MainActivity. install applies the post-splash theme, then hangs a
 * hierarchy listener on the decor view. That listener reacts when a SplashScreenView child is
 * added and then detaches itself.
 */
package splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import dev.easonhuang.heartwood.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.splashscreen.SplashScreenImpl;
import android.view.View;

public final class SplashScreenInstaller extends SplashScreenImpl {
    /**
     * Created in the constructor, so the instance registered in install is the same one that later
     * clears itself.
     */
    public final SplashScreenListener listener;

    public SplashScreenInstaller(MainActivity mainActivity) {
        super(mainActivity);
        this.listener = new SplashScreenListener(this, mainActivity);
    }

    @Override
    public final void install() {
        // The activity is cast to MainActivity, which holds because the constructor only accepts
        // one.
        Object activity = this.getActivity();
        Resources.Theme theme = ((MainActivity) activity).getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        // Theme attributes are read through setPostSplashScreenTheme before the listener is attached.
        setPostSplashScreenTheme(theme, new TypedValue());
        // The decor view is cast to ViewGroup, and setting the listener replaces any hierarchy
        // listener already on it.
        View decorView = ((MainActivity) activity).getWindow().getDecorView();
        ((ViewGroup) decorView).setOnHierarchyChangeListener(this.listener);
    }
}
