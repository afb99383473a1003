package bridge

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * material3's ColorResourceHelper.getColor(context, id) (a private object there): the system
 * colour resource [id] in the context's theme, as a packed Color long.
 */
object ColorResourceHelperBridge {
    /**
     * Resources.getColor(id, theme) needs API 23; the ARGB int becomes an sRGB Color.
     */
    @JvmStatic
    fun getColor(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()
}
