/*
 * Draws the request's title for the detail top bar. invoke either skips the group or emits one
 * Text.
 */
package app.health

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import bridge.Compose
import metrics.DataRequest

/** The metric detail screen's top-bar title (LambdaDispatcher 16): the metric's title. */
@OptIn(InternalComposeApi::class)
class DetailTitle(private val request: DataRequest) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Flags of 2 in the low bits mean the request is unchanged, so the earlier text stays. Bit
        // 1 forces a redraw.
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        Compose.run(composer) { Text(request.title) }
    }
}
