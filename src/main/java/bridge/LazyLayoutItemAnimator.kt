/*
 * Reads and writes the private keyIndexMap of a LazyLayoutItemAnimator by field name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator

/** foundation's private `LazyLayoutItemAnimator.keyIndexMap`. */
object LazyLayoutItemAnimatorBridge {
    /**
     * Typed Any? because the field's type is not named here. The setter stores the given value
     * straight into the field.
     */
    @JvmStatic
    var LazyLayoutItemAnimator<*>.keyIndexMap: Any?
        get() = Reflect.field("androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator", "keyIndexMap").get(this)
        set(value) = Reflect.field("androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator", "keyIndexMap").set(this, value)
}
