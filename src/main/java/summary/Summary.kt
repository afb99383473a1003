@file:JvmName("SummaryKt")

package summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.Compose

/**
 * The summary list's loading row, while the week's daily totals load (ContentSlotLambdas' default
 * branch runs it as `SummaryHeader(0, composer)`, the constant `$changed` first).
 */
fun SummaryHeader(changed: Int, composer: Composer) {
    Compose.run(composer) {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
