/*
 * Lets Java place a material3 OutlinedTextField, turning placeholder arguments into real values
 * before the call. Nulls become Modifier and the Default keyboard options and actions. Line counts
 * that are not positive become the usual limits.
 */
package bridge

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * material3 `OutlinedTextField(value, onValueChange, …)` as the Java code calls it, with
 * no `$default` masks, so nulls, `false` (enabled) and `0` (maxLines, minLines) are the
 * placeholders of defaulted parameters; label, keyboardOptions and singleLine are given.
 */
object OutlinedTextFieldBridge {
    /**
     * label and placeholder are cast straight to composable lambda types rather than wrapped; a
     * null stays null, so the field shows no label or placeholder.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun outlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: Any?, composer: Composer, changed: Int) {
        Compose.run(composer) {
            // A maxLines of 0 or less becomes 1 when singleLine is true and Int.MAX_VALUE
            // otherwise, and a minLines of 0 or less becomes 1. For example, (maxLines 0, minLines
            // 0, singleLine false) gives Int.MAX_VALUE and 1, while maxLines 3 passes as 3.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier ?: Modifier,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
            )
        }
    }
}
