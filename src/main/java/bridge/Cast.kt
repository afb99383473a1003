package bridge

/**
 * An unchecked cast without the arity check that Kotlin adds to casts to function types:
 * ComposableLambdaImpl implements every FunctionN but reports no single arity.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any?): T = value as T
