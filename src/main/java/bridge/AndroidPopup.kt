/*
 * Builds the no-op dispose result of Popup's effect by instantiating that inlined anonymous class
 * through its public no-arg constructor.
 */
package bridge

import androidx.compose.runtime.DisposableEffectResult

/** compose-ui Popup's `DisposableEffect(positionProvider) { ...; onDispose {} }` result (an anonymous class). */
object AndroidPopupBridge {
    @JvmStatic
    fun onDispose(): DisposableEffectResult =
        Class.forName("androidx.compose.ui.window.AndroidPopup_androidKt\$Popup\$lambda\$5\$0\$\$inlined\$onDispose\$1")
            .getConstructor().newInstance() as DisposableEffectResult
}
