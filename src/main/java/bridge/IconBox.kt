/*
 * Calls IconBox on a TextContextMenuHelperApi28 instance through a method looked up once by name.
 */
package bridge

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer

/** foundation's private `TextContextMenuHelperApi28.IconBox(drawable)` (a text-classification item's icon); the helper class is package-private. */
object IconBoxBridge {
    /**
     * Lazy, so the lookup happens on the first IconBox call and is then reused.
     */
    private val method by lazy {
        // The parameter types must match the compiled signature exactly; the trailing changed int
        // is the primitive int type, not Integer.
        Reflect.method(
            "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28",
            "IconBox", Drawable::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        )
    }

    /**
     * helper is typed Any because the helper class is package-private.
     */
    @JvmStatic
    fun IconBox(helper: Any, drawable: Drawable, composer: Composer, changed: Int) {
        // The changed flags are passed through unchanged.
        method.invoke(helper, drawable, composer, changed)
    }
}
