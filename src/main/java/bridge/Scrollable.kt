@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package bridge

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import kotlin.jvm.internal.Ref

/**
 * The animation block of foundation's `semanticsScrollBy` (its private static
 * `ScrollableKt$semanticsScrollBy$2.invokeSuspend$lambda$0`, not visible to the app).
 * [flags] is the placeholder of the Java constructor call.
 */
object ScrollableBridge {
    @JvmStatic
    fun semanticsScrollByLambda(previousValue: Ref.FloatRef, logic: ScrollingLogic, scope: NestedScrollScope, flags: Int): Function2<Float, Float, Unit> {
        // Resolved once per returned lambda. The escaped dollar signs keep the nested class name
        // literal.
        val lambda = Reflect.method(
            "androidx.compose.foundation.gestures.ScrollableKt\$semanticsScrollBy\$2", "invokeSuspend\$lambda\$0",
            Ref.FloatRef::class.java, ScrollingLogic::class.java, NestedScrollScope::class.java, Float::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!,
        )
        // The same FloatRef goes to every frame call, so a value stored in it carries over to the
        // next call. The invoke result is dropped, giving Unit.
        return { value, velocity -> lambda.invoke(null, previousValue, logic, scope, value, velocity) }
    }
}
