@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

/** `Result.box-impl`, which Java can't name: boxes a raw result value (a value or a failure). */
object ResultBridge {
    /**
     * Failures need Result's internal failure object. A bare Throwable boxes as a success.
     */
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)
}
