/*
 * Gets material3 card colours for a packed container colour inside the given composer and returns
 * them out of the composable block.
 */
package bridge

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** CardDefaults.cardColors(containerColor) (mangled for Java: Color parameters). */
object CardColorsBridge {
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer): CardColors {
        var colors: CardColors? = null
        Compose.run(composer) { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        // If the block did not run, `!!` throws NullPointerException.
        return colors!!
    }
}
