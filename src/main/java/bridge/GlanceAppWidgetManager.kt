/*
 * Reads members of GlanceAppWidgetManager that Kotlin code outside Glance cannot see. Each read
 * looks the member up by owner class name and member name through Reflect. The manager's platform
 * AppWidgetManager comes from a field, and its preferences DataStore comes from calling its
 * getter. The cleanReceivers update block is built by calling the generated lambda class's
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import android.appwidget.AppWidgetManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlin.coroutines.Continuation

/** Glance's private `GlanceAppWidgetManager.appWidgetManager`, `dataStore` and the `cleanReceivers` update block. */
object GlanceAppWidgetManagerBridge {
    /**
     * The JVM name of the owning class; both member lookups use it.
     */
    private const val OWNER = "androidx.glance.appwidget.GlanceAppWidgetManager"

    /**
     * Reads the field directly and casts the stored value, so nothing in the manager runs.
     */
    @JvmStatic
    val GlanceAppWidgetManager.appWidgetManager: AppWidgetManager
        get() = Reflect.field(OWNER, "appWidgetManager").get(this) as AppWidgetManager

    /**
     * Calls the getDataStore method rather than reading a field, so whatever that getter does runs
     * on each access.
     */
    @JvmStatic
    val GlanceAppWidgetManager.dataStore: DataStore<Preferences>
        get() = Reflect.method(OWNER, "getDataStore").invoke(this) as DataStore<Preferences>

    /** `GlanceAppWidgetManager$cleanReceivers$2` (the update block keeping [receivers]). [flags] is the merged lambda's index. */
    @JvmStatic
    fun cleanReceiversLambda(receivers: Set<String>, completion: Continuation<*>?, flags: Int): Function2<*, *, *> =
        Reflect.constructor("$OWNER\$cleanReceivers\$2", Set::class.java, Continuation::class.java)
            .newInstance(receivers, completion) as Function2<*, *, *>
}
