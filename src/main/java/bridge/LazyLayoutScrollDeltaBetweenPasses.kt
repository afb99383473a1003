/*
 * Exposes the private animation state that LazyLayoutScrollDeltaBetweenPasses keeps for the scroll
 * delta between passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package bridge

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses

/** foundation's private `LazyLayoutScrollDeltaBetweenPasses._scrollDeltaBetweenPasses`. */
object LazyLayoutScrollDeltaBetweenPassesBridge {
    /**
     * Read by field name, then cast to AnimationState of Float with AnimationVector1D; the generic
     * types are not checked at runtime.
     */
    @JvmStatic
    val LazyLayoutScrollDeltaBetweenPasses._scrollDeltaBetweenPasses: AnimationState<Float, AnimationVector1D>
        get() = Reflect.field("androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses", "_scrollDeltaBetweenPasses")
            .get(this) as AnimationState<Float, AnimationVector1D>
}
