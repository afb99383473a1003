package bridge

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Spring

/** `spring(dampingRatio, stiffness, visibilityThreshold)` (its `$default` form): bit 0 of [flags] leaves the damping ratio at its default. */
object AnimationSpecBridge {
    /**
     * Only bit 0 is read, and stiffness and threshold are always used as given. For example, flags
     * 1 with dampingRatio 0.2 gives no bounce.
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, flags: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(if (flags and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)
}
