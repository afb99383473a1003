package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.export.EmptyContent
import app.export.HeaderContent
import app.export.RowContent

/** The Settings list's single items: the "Data" and "About" captions and the privacy note. */
object ColumnItems {
    @JvmField
    val top: @Composable LazyItemScope.() -> Unit = { HeaderContent() }

    @JvmField
    val middle: @Composable LazyItemScope.() -> Unit = { RowContent() }

    @JvmField
    val bottom: @Composable LazyItemScope.() -> Unit = { EmptyContent() }
}
