package bridge

/** compose-ui's package-private `MotionDurationScaleImpl`: its private `_scaleFactor` setter, by its real name. */
object MotionDurationScaleImplBridge {
    @JvmStatic
    fun set_scaleFactor(scale: Any, value: Float) {
        // Looked up by its primitive float parameter on each call. scale must be a
        // MotionDurationScaleImpl.
        Reflect.method("androidx.compose.ui.platform.MotionDurationScaleImpl", "set_scaleFactor", Float::class.javaPrimitiveType!!).invoke(scale, value)
    }
}
