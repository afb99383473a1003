package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** The node `Updater` calls of inlined layouts (value-class members Java can't name). */
object UpdaterBridge {
    @JvmStatic
    fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> reconcile(block: T.() -> Unit, composer: Composer) = Updater<T>(composer).reconcile(block)
}
