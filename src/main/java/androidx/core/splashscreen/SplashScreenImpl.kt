@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.core.splashscreen

import android.app.Activity

/**
 * core-splashscreen's SplashScreen.Impl is private to SplashScreen (a package-private class on the
 * JVM): this public subclass lets splash.SplashScreenInstaller, the app's copy of
 * SplashScreen.Impl31, extend it from its own package. The two overrides only forward; declared
 * here, javac needs no visibility bridges for them in the Java subclass.
 */
open class SplashScreenImpl(activity: Activity) : SplashScreen.Impl(activity) {
    /**
     * Both overrides only re-declare the library methods in this package and forward to them
     * unchanged, so callers get exactly SplashScreen.Impl's handling.
     */
    override fun setKeepOnScreenCondition(keepOnScreenCondition: SplashScreen.KeepOnScreenCondition) =
        super.setKeepOnScreenCondition(keepOnScreenCondition)

    override fun setOnExitAnimationListener(exitAnimationListener: SplashScreen.OnExitAnimationListener) =
        super.setOnExitAnimationListener(exitAnimationListener)
}
