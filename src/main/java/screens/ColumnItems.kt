package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.export.EmptyContent
import app.export.HeaderContent
import app.export.RowContent

/** The Settings list's single items: the "Data" and "About" captions and the privacy note. */
object ColumnItems {
    @JvmField
    val dataCaption: @Composable LazyItemScope.() -> Unit = { HeaderContent() }

    @JvmField
    val aboutCaption: @Composable LazyItemScope.() -> Unit = { RowContent() }

    @JvmField
    val privacyNote: @Composable LazyItemScope.() -> Unit = { EmptyContent() }
}
