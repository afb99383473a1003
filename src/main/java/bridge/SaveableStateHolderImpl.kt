package bridge

/** runtime-saveable's package-private `SaveableStateHolderImpl` and its private `saveAll()` (its Saver's save). */
object SaveableStateHolderImplBridge {
    /**
     * holder must be a SaveableStateHolderImpl, or invoke throws IllegalArgumentException.
     */
    @JvmStatic
    fun saveAll(holder: Any): Map<*, *> =
        Reflect.method("androidx.compose.runtime.saveable.SaveableStateHolderImpl", "saveAll").invoke(holder) as Map<*, *>
}
