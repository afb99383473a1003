/*
 * Gives Java a preferences DataStore property delegate for one file name.
 */
package bridge

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/** `preferencesDataStore(name)` with the library's defaults (Java can't call its `$default`). */
object PreferencesDataStoreBridge {
    /**
     * Only name is supplied; the corruption handler, migrations and scope keep the library's
     * defaults.
     */
    @JvmStatic
    fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
        androidx.datastore.preferences.preferencesDataStore(name)
}
