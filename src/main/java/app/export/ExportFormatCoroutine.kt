/*
 * Gives the export entry point an internal suspend name that passes its five arguments unchanged
 * to runExport.
 */
package app.export

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import metrics.DataSource
import metrics.Exporter
import metrics.ExportFormat

internal suspend fun exportFormat(
    snackbarHost: SnackbarHostState,
    exporter: Exporter,
    manager: DataSource,
    uri: Uri,
    format: ExportFormat,
) = runExport(snackbarHost, exporter, manager, uri, format)
