package about

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The "Open source" row's click: opens the licence text (GPL-3.0) in a browser. The source's own
 * address is not known to this code, so the licence's public address stands in for it.
 */
class OpenSourceAction(scope: LazyItemScope, private val context: Context) : () -> Unit {
    override fun invoke() {
        // The system picks the app that handles this https address. No new-task flag is added, so
        // the context needs to be an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.gnu.org/licenses/gpl-3.0.html")))
    }
}
