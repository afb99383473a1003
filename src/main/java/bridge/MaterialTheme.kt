package bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * material3 MaterialTheme(colorScheme, shapes, typography, content) as the Java code calls
 * it: without the `$default` mask; the null [shapes] stands for the default.
 */
object MaterialThemeBridge {
    @JvmStatic
    fun materialTheme(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        Compose.run(composer) {
            // MaterialTheme.shapes is read inside the composition, so a null shapes keeps the
            // enclosing theme's shapes. content gets changed flags 0.
            MaterialTheme(colorScheme, shapes ?: MaterialTheme.shapes, typography) { content(currentComposer, 0) }
        }
    }
}
