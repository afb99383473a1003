package bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3 `Card(modifier, shape, colors, elevation, border, content)` as the Java code calls
 * it: without the `$default` mask (elevation defaulted), passing the border ([border], null).
 */
object CardBridge {
    @JvmStatic
    fun card(modifier: Modifier, shape: Shape, colors: CardColors, border: BorderStroke?, content: Any, composer: Composer, changed: Int) {
        // The content arrives as Any from the Java side; uncheckedCast avoids Kotlin's
        // function-arity check on the cast.
        Compose.run(composer) { Card(modifier, shape, colors, border = border, content = uncheckedCast<@Composable ColumnScope.() -> Unit>(content)) }
    }
}
