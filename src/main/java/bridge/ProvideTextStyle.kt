/*
 * Calls material3's ProvideTextStyle from Java by reflection, with an explicit composer and
 * changed flags.
 */
package bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** material3's composable `ProvideTextStyle(value, content)` (TextKt), with the explicit composer. */
object ProvideTextStyleBridge {
    @JvmStatic
    fun ProvideTextStyle(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // Looked up again on every call, so each recomposition that reaches this line repeats the
        // lookup.
        Reflect.method(
            "androidx.compose.material3.TextKt", "ProvideTextStyle",
            TextStyle::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        ).invoke(null, value, content, composer, changed)
    }
}
