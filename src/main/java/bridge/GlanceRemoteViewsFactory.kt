@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceRemoteViewsService
import kotlin.coroutines.Continuation

/** Glance's private `GlanceRemoteViewsFactory.appWidgetId` and `startSessionIfNeededAndWaitUntilReady(appWidgetId)`. */
object GlanceRemoteViewsFactoryBridge {
    private const val OWNER = "androidx.glance.appwidget.GlanceRemoteViewsService\$GlanceRemoteViewsFactory"

    /**
     * getInt reads the int field without boxing; the receiver must be a GlanceRemoteViewsFactory.
     */
    @JvmStatic
    val GlanceRemoteViewsService.GlanceRemoteViewsFactory.appWidgetId: Int
        get() = Reflect.field(OWNER, "appWidgetId").getInt(this)

    /**
     * Returns COROUTINE_SUSPENDED or the result, as a suspend function's JVM form does; errors
     * arrive wrapped in InvocationTargetException.
     */
    @JvmStatic
    fun startSessionIfNeededAndWaitUntilReady(factory: GlanceRemoteViewsService.GlanceRemoteViewsFactory, appWidgetId: AppWidgetId, completion: Continuation<*>): Any? =
        Reflect.method(OWNER, "startSessionIfNeededAndWaitUntilReady", AppWidgetId::class.java, Continuation::class.java)
            .invoke(factory, appWidgetId, completion)
}
