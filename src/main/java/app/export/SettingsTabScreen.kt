/*
 * Builds the settings screen and runs file exports from it. The scaffold body receives the dialog
 * state object itself, and while that state is true a dialog offers CSV or JSON and opens a
 * create-document picker. A chosen URI goes to exportFormat in a coroutine scoped to the
 * composition, which reaches runExport. runExport then reports through the same snackbar host that
 * the scaffold shows.
 */
package app.export

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ScreenLambda
import app.settings.ScaffoldBodyLambda
import app.lambda.ContentSlotLambdas
import kotlinx.coroutines.launch
import metrics.DataRequest
import metrics.DataSource
import metrics.ExportFormat
import metrics.Exporter

/**
 * Each value calls the result of a lambda lookup at once with the current composer and a zero
 * argument, so it fits any plain composable slot such as a dialog title.
 */
val SettingsTitle: @Composable () -> Unit = { ScreenLambda(7)(currentComposer, 0) }
val DataCaption: @Composable () -> Unit = { ContentSlotLambdas(6)(null, currentComposer, 0) }
val AboutCaption: @Composable () -> Unit = { ContentSlotLambdas(7)(null, currentComposer, 0) }
val PrivacyNote: @Composable () -> Unit = { ContentSlotLambdas(8)(null, currentComposer, 0) }
val CsvLabel: @Composable () -> Unit = { ContentSlotLambdas(9)(null, currentComposer, 0) }
val JsonLabel: @Composable () -> Unit = { ContentSlotLambdas(10)(null, currentComposer, 0) }
val ExportFormatTitle: @Composable () -> Unit = { ScreenLambda(8)(currentComposer, 0) }
val ExportFormatText: @Composable () -> Unit = { ScreenLambda(9)(currentComposer, 0) }

@Composable
fun SectionCaption(label: String) {
    Text(
        label,
        modifier = Modifier.padding(start = 24.dp, top = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * The whole row, padding included, is the click target because clickable precedes padding in the
 * modifier chain.
 */
@Composable
fun SettingsRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40dp circle with 9dp inner padding leaves a 22dp glyph (40 - 2 × 9); the null content
        // description leaves the texts to describe the row.
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f))
                .padding(9.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.size(16.dp))
        // Weight 1 gives the texts all width left after the 40dp icon and 16dp spacer.
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The card is inset 16dp from each side, with 6dp above the first row and below the last.
 */
@Composable
fun SettingsCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.extraLarge,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh),
    ) { Column(Modifier.padding(vertical = 6.dp)) { content() } }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTabScreen(
    manager: DataSource,
    exporter: Exporter,
    padding: Float,
    onManagePermissions: () -> Unit,
) {
    val context = LocalContext.current
    // Exports launched from the picker callbacks run here, so they are cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so that one host survives recomposition and receives every export message.
    val snackbar = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Kept as a state object so the object itself can go to the scaffold body, while
    // showFormatDialog reads and writes the same value.
    val dialogState = remember { mutableStateOf(false) }
    var showFormatDialog by dialogState

    // The create-document result is null when the user cancels, and then nothing is exported; the
    // JSON launcher below differs only in MIME type and format.
    val csvLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/csv"),
    ) { uri ->
        if (uri != null) scope.launch { exportFormat(snackbar, exporter, manager, uri, ExportFormat.CSV) }
    }
    val jsonLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/json"),
    ) { uri ->
        if (uri != null) scope.launch { exportFormat(snackbar, exporter, manager, uri, ExportFormat.JSON) }
    }

    // Nested scrolling passes the body's scroll events to the pinned top-bar behavior.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(title = SettingsTitle, scrollBehavior = scrollBehavior)
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { innerPadding ->
        ScaffoldBodyLambda(padding, onManagePermissions, context, dialogState)(innerPadding, currentComposer, 0)
    }

    // Tapping outside only closes the dialog; each button closes it first and then opens its
    // picker with a suggested file name, CSV as confirm and JSON as dismiss.
    if (showFormatDialog) {
        AlertDialog(
            onDismissRequest = { showFormatDialog = false },
            confirmButton = {
                TextButton(onClick = { showFormatDialog = false; csvLauncher.launch("export.csv") }) {
                    Text("CSV")
                }
            },
            dismissButton = {
                TextButton(onClick = { showFormatDialog = false; jsonLauncher.launch("export.json") }) {
                    Text("JSON")
                }
            },
            title = ExportFormatTitle,
            text = ExportFormatText,
        )
    }
}

/**
 * Each snackbar call suspends until its message is dismissed, so this returns only after the
 * outcome has been shown.
 */
internal suspend fun runExport(
    snackbar: SnackbarHostState,
    exporter: Exporter,
    manager: DataSource,
    uri: Uri,
    format: ExportFormat,
) {
    // Any error while reading permissions counts as nothing granted, which leads to the no-data
    // message below.
    val granted = try {
        manager.client.value.permissionController.getGrantedPermissions()
    } catch (e: Throwable) { emptySet<String>() }
    // A type is kept only if its permission string is in the granted set; with two of four types
    // granted, only those two are exported.
    val types = DataRequest.all.filter { manager.permissionFor(it) in granted }
    if (types.isEmpty()) {
        snackbar.showSnackbar("No accessible data to export")
        return
    }
    // The fixed value 365 is passed with the URI, the filtered types and the format.
    val result = exporter.export(uri, types, format, 365)
    // Success shows the returned count and the format's MIME type; failure shows the exception
    // message.
    result.fold(
        onSuccess = { n -> snackbar.showSnackbar("Exported $n records as ${format.mimeType}") },
        onFailure = { e -> snackbar.showSnackbar("Export failed: ${e.message}") },
    )
}
