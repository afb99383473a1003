package bridge

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** foundation's private `DefaultTextContextMenuDropdown(session, data)` (the default text context menu). */
object DefaultTextContextMenuDropdownBridge {
    /**
     * Looked up on first use and then reused; if the lookup throws, the next call tries it again.
     */
    private val method by lazy {
        // These parameter types must match the JVM signature exactly: session, data, then the
        // Composer and the changed int that a composable takes.
        Reflect.method(
            "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt",
            "DefaultTextContextMenuDropdown", TextContextMenuSession::class.java, TextContextMenuData::class.java, Composer::class.java, Int::class.javaPrimitiveType!!,
        )
    }

    @JvmStatic
    fun DefaultTextContextMenuDropdown(session: TextContextMenuSession, data: TextContextMenuData, composer: Composer, changed: Int) {
        // The function is static, so the receiver is null; changed is passed on unchanged.
        method.invoke(null, session, data, composer, changed)
    }

    /**
     * Shared by items, OpenContextMenuContent, itemLabel and itemOnClick; it is the same class the
     * lazy lookup names.
     */
    private const val OWNER = "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt"

    /** Its `ContextMenuColumnBuilder` content (private lambda `DefaultTextContextMenuDropdown$lambda$0$0`): an item per component of [data]; [scope] is the internal `ContextMenuScope`. */
    @JvmStatic
    fun items(data: TextContextMenuData, scope: Any, context: Context?, session: TextContextMenuSession) {
        // The lookup puts the scope last although the Kotlin parameter comes second, so the invoke
        // arguments follow the lookup order. ContextMenuScope is internal, so it is loaded by
        // name.
        Reflect.method(OWNER, "DefaultTextContextMenuDropdown\$lambda\$0\$0", TextContextMenuData::class.java, Context::class.java, TextContextMenuSession::class.java, Class.forName("androidx.compose.foundation.contextmenu.ContextMenuScope"))
            .invoke(null, data, context, session, scope)
    }

    /** The Popup content of its private `OpenContextMenu` (lambda `OpenContextMenu$lambda$2`): the menu of [dataProvider]'s current data. */
    @Composable
    @JvmStatic
    fun OpenContextMenuContent(dataProvider: TextContextMenuDataProvider, session: TextContextMenuSession) {
        // Passes the caller's currentComposer and 0 for changed, which claims nothing about which
        // arguments changed.
        Reflect.method(OWNER, "OpenContextMenu\$lambda\$2", TextContextMenuDataProvider::class.java, TextContextMenuSession::class.java, Composer::class.java, Int::class.javaPrimitiveType!!)
            .invoke(null, dataProvider, session, currentComposer, 0)
    }

    /**
     * Owner of the text-classification labels and clicks; it is a different class from OWNER.
     */
    private const val HELPER = "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28"
    /**
     * The primitive int class, so lookups match an int parameter rather than Integer.
     */
    private val INT = Int::class.javaPrimitiveType!!

    @Suppress("UNCHECKED_CAST")
    private fun label(owner: String, name: String, type: Class<*>, arg: Any): Function2<Composer, Int, String> {
        // Resolved once when label is called, not each time the returned lambda runs; every label
        // target takes (arg, Composer, int).
        val method = Reflect.method(owner, name, type, Composer::class.java, INT)
        // The bound arg is passed first, and the Composer and changed come from whoever invokes
        // the label. A non-String result throws ClassCastException.
        return { composer, changed -> method.invoke(null, arg, composer, changed) as String }
    }

    private fun onClick(owner: String, name: String, types: Array<Class<*>>, vararg args: Any): Function0<Unit> {
        // The types must line up in order with args; a mismatch fails only when the click runs.
        val method = Reflect.method(owner, name, *types)
        // The invoke result is dropped. An exception thrown by the target arrives wrapped in
        // InvocationTargetException.
        return { method.invoke(null, *args) }
    }

    /** The label of a [TextContextMenuItem] in its menu (private lambda `DefaultTextContextMenuDropdown$lambda$0$0$0$0`). */
    @JvmStatic
    fun itemLabel(component: TextContextMenuComponent): Function2<Composer, Int, String> =
        label(OWNER, "DefaultTextContextMenuDropdown\$lambda\$0\$0\$0\$0", TextContextMenuComponent::class.java, component)

    /** The click of a [TextContextMenuItem] in its menu (private lambda `DefaultTextContextMenuDropdown$lambda$0$0$0$1`). */
    @JvmStatic
    fun itemOnClick(component: TextContextMenuComponent, session: TextContextMenuSession): Function0<Unit> =
        onClick(OWNER, "DefaultTextContextMenuDropdown\$lambda\$0\$0\$0\$1", arrayOf(TextContextMenuComponent::class.java, TextContextMenuSession::class.java), component, session)

    /** `TextContextMenuHelperApi28.textClassificationItem`'s label of the classification itself (private lambda `$lambda$0`). */
    @JvmStatic
    fun classificationLabel(classification: TextClassification): Function2<Composer, Int, String> =
        label(HELPER, "textClassificationItem\$lambda\$0", TextClassification::class.java, classification)

    /** Its click on the classification itself (private lambda `textClassificationItem$lambda$2`). */
    @JvmStatic
    fun classificationOnClick(context: Context, classification: TextClassification): Function0<Unit> =
        onClick(HELPER, "textClassificationItem\$lambda\$2", arrayOf(Context::class.java, TextClassification::class.java), context, classification)

    /** Its label of a classification action (private lambda `textClassificationItem$lambda$3`). */
    @JvmStatic
    fun actionLabel(action: RemoteAction): Function2<Composer, Int, String> =
        label(HELPER, "textClassificationItem\$lambda\$3", RemoteAction::class.java, action)

    /** Its click on a classification action (private lambda `textClassificationItem$lambda$5`). */
    @JvmStatic
    fun actionOnClick(action: RemoteAction): Function0<Unit> =
        onClick(HELPER, "textClassificationItem\$lambda\$5", arrayOf(RemoteAction::class.java), action)
}
