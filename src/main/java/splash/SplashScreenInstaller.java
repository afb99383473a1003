package splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import dev.easonhuang.heartwood.MainActivity;

import q8.k_2;

import r2.i_2;

/**
 * Hooks the splash listener onto the activity's decor view once the theme attributes are applied.
 */
public final class SplashScreenInstaller extends i_2 {
    public final SplashScreenListener listener;

    public SplashScreenInstaller(MainActivity mainActivity) {
        super(mainActivity);
        this.listener = new SplashScreenListener(this, mainActivity);
    }

    @Override // r2.i_2
    public final void c() {
        Object obj = this.a;
        Resources.Theme theme = ((MainActivity) obj).getTheme();
        k_2.d(theme, "activity.theme");
        // Theme attributes are read through m before the listener is attached.
        m(theme, new TypedValue());
        // Attaching here replaces any hierarchy-change listener the decor view had before.
        android.view.View decorView = ((MainActivity) obj).getWindow().getDecorView();
        ((ViewGroup) decorView).setOnHierarchyChangeListener(this.listener);
    }
}
