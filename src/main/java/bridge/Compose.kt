package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable body with a Composer that Java code holds explicitly. The library
 * functions that Java can't name (mangled for value-class parameters, or with parameters that
 * the app does not pass) are called through this from the bridge objects in this package.
 */
object Compose {
    @JvmStatic
    fun run(composer: Composer, content: @Composable () -> Unit) {
        // This works because a @Composable () -> Unit is a (Composer, Int) function at run time; 0
        // means no changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
