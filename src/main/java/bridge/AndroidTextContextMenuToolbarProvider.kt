/*
 * Gives Java and Kotlin reflective access to foundation's internal text toolbar provider so its
 * show and hide flow can be driven from outside. Properties and statics read or write the
 * provider's private fields, such as its view, snapshot observer, posted runnables and current
 * ActionMode. Factories construct its nested session and callback classes and wrap its static
 * lambda bodies as Kotlin functions or Runnables. Members look up fields, constructors and methods
 * by name, so a renamed member fails only at the call that reaches it.
 */
package bridge

import android.view.ActionMode
import android.view.View
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * foundation's `internal class AndroidTextContextMenuToolbarProvider`: its private fields, nested
 * classes and the `showTextContextMenu` lambdas, by their real names.
 */
object AndroidTextContextMenuToolbarProviderBridge {
    private const val OWNER = "androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider"
    /**
     * Name of the callback type taken by FloatingTextActionModeCallback's constructor and by the
     * start runnable's lambda.
     */
    private const val CALLBACK = "androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback"

    /**
     * Receivers are typed Any because the provider class is internal; any other object makes
     * Field.get throw IllegalArgumentException.
     */
    val Any.view: View
        get() = Reflect.field(OWNER, "view").get(this) as View

    val Any.snapshotStateObserver: SnapshotStateObserver
        get() = Reflect.field(OWNER, "snapshotStateObserver").get(this) as SnapshotStateObserver

    /**
     * The stored injector is cast without a check, and a null field comes back as null.
     */
    @Suppress("UNCHECKED_CAST")
    val Any.callbackInjector: ((Any) -> Any?)?
        get() = Reflect.field(OWNER, "callbackInjector").get(this) as ((Any) -> Any?)?

    var Any.startActionModeRunnable: Runnable?
        get() = Reflect.field(OWNER, "startActionModeRunnable").get(this) as Runnable?
        set(value) = Reflect.field(OWNER, "startActionModeRunnable").set(this, value)

    var Any.finishActionModeRunnable: Runnable?
        get() = Reflect.field(OWNER, "finishActionModeRunnable").get(this) as Runnable?
        set(value) = Reflect.field(OWNER, "finishActionModeRunnable").set(this, value)

    /**
     * Without these JvmNames the default setter name would clash with setActionMode below, which
     * has the same parameters.
     */
    var Any.actionMode: ActionMode?
        @JvmName("actionMode")
        get() = Reflect.field(OWNER, "actionMode").get(this) as ActionMode?
        @JvmName("actionMode")
        set(value) = Reflect.field(OWNER, "actionMode").set(this, value)

    // Java-facing forms of the same members (also used by the dispatch branch).
    @JvmStatic
    fun view(provider: Any): View = Reflect.field(OWNER, "view").get(provider) as View

    @JvmStatic
    fun setActionMode(provider: Any, actionMode: ActionMode?) {
        Reflect.field(OWNER, "actionMode").set(provider, actionMode)
    }

    /**
     * The nested class's constructor is made accessible before use; each call returns a new
     * session object.
     */
    fun TextContextMenuSessionImpl(): Any =
        Class.forName("$OWNER\$TextContextMenuSessionImpl").getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    /**
     * The constructor is matched on exact types: the session type, two Function0s and a View.
     */
    fun TextActionModeCallbackImpl(session: Any, dataBuilder: Function0<*>, positioner: Function0<*>, view: View): Any =
        Class.forName("$OWNER\$TextActionModeCallbackImpl")
            .getDeclaredConstructor(
                Class.forName("androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession"), Function0::class.java, Function0::class.java, View::class.java,
            )
            .apply { isAccessible = true }
            .newInstance(session, dataBuilder, positioner, view)

    /**
     * The static lambda is resolved once; each call of the returned function invokes it with the
     * captured provider and data provider.
     */
    fun `createActionModeCallback$lambda$0`(provider: Any, dataProvider: TextContextMenuDataProvider): () -> Any? {
        val method = Reflect.method(OWNER, "createActionModeCallback\$lambda\$0", Class.forName(OWNER), TextContextMenuDataProvider::class.java)
        return { method.invoke(null, provider, dataProvider) }
    }

    /**
     * Same lookup and capture as `$lambda$0`, for the provider's second createActionModeCallback
     * lambda.
     */
    fun `createActionModeCallback$lambda$1`(provider: Any, dataProvider: TextContextMenuDataProvider): () -> Any? {
        val method = Reflect.method(OWNER, "createActionModeCallback\$lambda\$1", Class.forName(OWNER), TextContextMenuDataProvider::class.java)
        return { method.invoke(null, provider, dataProvider) }
    }

    /**
     * [callback] must be an instance of the CALLBACK type or newInstance throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun FloatingTextActionModeCallback(callback: Any): ActionMode.Callback =
        Class.forName("androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback")
            .getDeclaredConstructor(Class.forName(CALLBACK))
            .apply { isAccessible = true }
            .newInstance(callback) as ActionMode.Callback

    /** `showTextContextMenu`'s posted `startActionMode` runnable. */
    fun `invokeSuspend$lambda$0`(provider: Any, callback: Any, session: Any): Runnable {
        // This lambda lives on the nested `$showTextContextMenu$2` class, not on the provider, and
        // takes the provider, the callback and the session.
        val method = Reflect.method(
            "$OWNER\$showTextContextMenu\$2", "invokeSuspend\$lambda\$0", Class.forName(OWNER), Class.forName(CALLBACK), Class.forName("$OWNER\$TextContextMenuSessionImpl"),
        )
        // Reflection is done when the Runnable is built; running it only invokes.
        return Runnable { method.invoke(null, provider, callback, session) }
    }

    /** `showTextContextMenu`'s posted `actionMode?.finish()` runnable. */
    fun `invokeSuspend$lambda$2`(provider: Any): Runnable {
        // Same owner as the start runnable; it captures only the provider.
        val method = Reflect.method("$OWNER\$showTextContextMenu\$2", "invokeSuspend\$lambda\$2", Class.forName(OWNER))
        return Runnable { method.invoke(null, provider) }
    }
}
