package bridge

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reaches members that are private (or in package-private classes) in the pinned libraries, by
 * their real names: the library lambdas folded into the app's merged classes call them.
 */
internal object Reflect {
    /**
     * getDeclaredMethod sees only members declared on the owner itself, not inherited ones.
     * isAccessible applies only to the returned Method object.
     */
    fun method(owner: String, name: String, vararg types: Class<*>): Method =
        Class.forName(owner).getDeclaredMethod(name, *types).apply { isAccessible = true }

    fun field(owner: String, name: String): Field = Class.forName(owner).getDeclaredField(name).apply { isAccessible = true }

    fun constructor(owner: String, vararg types: Class<*>): Constructor<*> =
        Class.forName(owner).getDeclaredConstructor(*types).apply { isAccessible = true }

    /** Builds an instance of a library class through its only constructor (for parameter types Java can't name). */
    fun construct(owner: String, vararg args: Any?): Any =
        Class.forName(owner).declaredConstructors.single().apply { isAccessible = true }.newInstance(*args)
}
