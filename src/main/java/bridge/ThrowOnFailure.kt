@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

/** kotlin's `Result.throwOnFailure()` on a raw result value, as the Java suspend bodies call it. */
object ThrowOnFailureBridge {
    /**
     * Wraps the raw value as a Result. If it holds a failure, its exception is thrown; otherwise
     * Unit is returned.
     */
    @JvmStatic
    fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}
