package bridge

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * `KeyboardOptions(keyboardType = …)` as the Java code calls it: only the `$default` [mask] is passed (bit 2
 * clear: keyboardType given, its constant folded away). The one caller, the goal dialog's field,
 * takes a decimal number.
 */
object KeyboardOptionsBridge {
    /**
     * Only bit 2 is read. For example, mask 0 gives Decimal, mask 4 gives KeyboardOptions.Default,
     * and the other bits are ignored.
     */
    @JvmStatic
    fun KeyboardOptions(mask: Int): KeyboardOptions =
        if (mask and 4 == 0) KeyboardOptions(keyboardType = KeyboardType.Decimal) else KeyboardOptions.Default
}
