package bridge

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * `Modifier.fillMaxWidth()` / `Modifier.fillMaxSize()` as static fields, the form in which the
 * recovered Java code reads them (R8 had inlined the library's cached fill elements).
 */
object FillBridge {
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
}
