package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.export.PrivacyNote
import app.export.DataCaption
import app.export.AboutCaption

/** The Settings list's single items: the "Data" and "About" captions and the privacy note. */
object ColumnItems {
    @JvmField
    val dataCaption: @Composable LazyItemScope.() -> Unit = { DataCaption() }

    @JvmField
    val aboutCaption: @Composable LazyItemScope.() -> Unit = { AboutCaption() }

    @JvmField
    val privacyNote: @Composable LazyItemScope.() -> Unit = { PrivacyNote() }
}
