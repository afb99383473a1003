/*
 * Exercises data export end to end under Robolectric. insertRecords seeds four records: two steps,
 * one distance and one hydration. grant opens read access to chosen metrics, so each test's grant
 * decides which of those records an export may hold. SettingsTabTest taps through the Settings tab
 * to the CSV choice, answers the system document picker with a document backed by a local file,
 * and checks the snackbar and the file's line count. ExportTest calls exportFormat directly with
 * its own SnackbarHostState and reads the first snackbar's message, then checks the written CSV or
 * JSON, a write failure and the nothing-granted case.
 */
package export

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.health.connect.HealthConnectStandIn
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Volume
import androidx.test.core.app.ApplicationProvider
import app.export.exportFormat
import dev.easonhuang.heartwood.HeartwoodApp
import dev.easonhuang.heartwood.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import metrics.DataRequest
import metrics.ExportFormat
import metrics.Exporter
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Inserts records of steps (twice), distance and hydration through the Health Connect stand-in. */
private fun insertRecords(app: Application) = runBlocking<Unit> {
    // HealthConnectStandIn is installed before HealthConnectClient.getOrCreate is called below,
    // and every caller of insertRecords relies on this helper to do it.
    HealthConnectStandIn.install(app)
    // Starting three days back keeps every record in the past, since the latest end is start plus
    // 3 hours.
    val start = Instant.now().minus(3, ChronoUnit.DAYS)
    // end(1) is start plus one hour; the second steps record runs from end(2) to end(3), so the
    // two steps records do not overlap.
    fun end(hours: Long) = start.plus(hours, ChronoUnit.HOURS)
    // Tests count on these four records: granting STEPS and DISTANCE yields 3 of them, STEPS and
    // HYDRATION yields 3, and STEPS alone yields 2.
    HealthConnectClient.getOrCreate(app).insertRecords(listOf(
        StepsRecord(start, ZoneOffset.UTC, end(1), ZoneOffset.UTC, 1200, Metadata.manualEntry()),
        StepsRecord(end(2), ZoneOffset.UTC, end(3), ZoneOffset.UTC, 800, Metadata.manualEntry()),
        DistanceRecord(start, ZoneOffset.UTC, end(1), ZoneOffset.UTC, Length.kilometers(1.5), Metadata.manualEntry()),
        HydrationRecord(start, ZoneOffset.UTC, end(1), ZoneOffset.UTC, Volume.liters(0.5), Metadata.manualEntry()),
    ))
}

/**
 * Each DataRequest is mapped through the repository's permissionFor before granting; the cast
 * requires the application to be a HeartwoodApp and throws ClassCastException otherwise.
 */
private fun grant(app: Application, vararg metrics: DataRequest) =
    HealthConnectStandIn.grant(app, *metrics.map((app as HeartwoodApp).repository::permissionFor).toTypedArray())

/** The Settings tab of the running app, with read access to steps, and an export started from it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    // The outer statement seeds records and grants STEPS before compose launches MainActivity, so
    // the activity sees data from its first frame.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                insertRecords(app)
                grant(app, DataRequest.STEPS)
                base.evaluate()
            }
        }
    }.around(compose)

    // Only STEPS is granted here, so the export holds the two steps records.
    @Test
    fun showsDataAndAboutAndOpensTheFormatDialog() {
        compose.onNodeWithText("Settings").performClick()
        // performScrollToNode fails when no node has the text, so scrolling to each label also
        // asserts that it exists.
        listOf(
            "Data", "Manage data access", "Choose which health data Heartwood can read",
            "Export data", "Save your accessible data to a file (CSV or JSON)",
            "About", "Heartwood 1.0.0", "Open source", "GPL-3.0-or-later, view the code",
            "Heartwood never sends your data anywhere. Everything stays on this device.",
        ).forEach { compose.onNode(hasScrollAction()).performScrollToNode(hasText(it)) }

        // Open source shows the licence text's public page in a browser.
        compose.onNodeWithText("Open source").performClick()
        // nextStartedActivity pops the intent that the Open source click started; it is null if
        // nothing was started.
        val browser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.gnu.org/licenses/gpl-3.0.html", browser.dataString)

        // The list scroll ended at the last label, so Export data is scrolled back into view
        // before it is clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Export data"))
        compose.onNodeWithText("Export data").performClick()
        listOf("Export format", "Choose how to save your data.", "CSV", "JSON").forEach { compose.onNodeWithText(it).assertIsDisplayed() }

        // CSV closes the dialog and asks the system picker for export.csv; the picked document gets the export.
        compose.onNodeWithText("CSV").performClick()
        // The dialog's title being gone shows that choosing CSV closed it.
        compose.onNodeWithText("Export format").assertDoesNotExist()
        val activity = shadowOf(compose.activity)
        val picker = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("text/csv", picker.intent.type)
        assertEquals("export.csv", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        // The shadow content resolver has no provider for this URI; the registered supplier makes
        // an output stream opened on it write into file.
        val document = Uri.parse("content://documents/picked")
        val file = File(app.filesDir, "picked")
        shadowOf(app.contentResolver).registerOutputStreamSupplier(document) { FileOutputStream(file) }
        // Returning RESULT_OK with the document as data stands in for the user picking it, which
        // starts the export.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
        // The export finishes asynchronously, so the test waits up to 10 s for its snackbar; 2 is
        // the steps-only record count.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Exported 2 records as text/csv").fetchSemanticsNodes().isNotEmpty() }
        // Three lines are the header plus one row for each of the two steps records.
        assertEquals(3, file.readLines().size)
    }
}

/** runExport as the screen's document launchers run it, writing to a document (a file) the test provides. */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = (app as HeartwoodApp).repository
    /**
     * Backs the document URI: whatever the export writes to the document ends up in this file.
     */
    private val file = File(app.filesDir, "export")
    private val document = Uri.parse("content://documents/export")

    /** Runs the export as the screen's launcher does and returns the snackbar's message. */
    private fun export(format: ExportFormat, uri: Uri = document): String = runBlocking {
        insertRecords(app)
        // Only the default document gets an output stream, so passing any other uri leaves the
        // export nothing to write to.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(document) { FileOutputStream(file) }
        val snackbar = SnackbarHostState()
        val job = launch { exportFormat(snackbar, Exporter(app, manager), manager, uri, format) }
        // If no snackbar appears within 10 s, withTimeout throws and fails the test.
        val shown = withTimeout(10_000) {
            while (snackbar.currentSnackbarData == null) delay(10)
            snackbar.currentSnackbarData!!
        }
        // currentSnackbarData is set while showSnackbar suspends; dismissing it lets that call
        // return, so join below can finish instead of hanging runBlocking.
        shown.dismiss()
        job.join()
        shown.visuals.message
    }

    @Test
    fun csvHoldsTheGrantedMetricsRecords() {
        // STEPS and DISTANCE give 2 steps records plus 1 distance record; the hydration record
        // stays out.
        grant(app, DataRequest.STEPS, DataRequest.DISTANCE)

        assertEquals("Exported 3 records as text/csv", export(ExportFormat.CSV))
        val rows = file.readLines()
        assertEquals("metric,start,end,value,unit", rows[0])
        // Only columns 0, 3 and 4 (metric, value, unit) are compared, because start and end depend
        // on Instant.now().
        assertEquals(listOf("steps,1200,steps", "steps,800,steps", "distance,1.5,km"), rows.drop(1).map { it.split(',').let { c -> "${c[0]},${c[3]},${c[4]}" } })
    }

    @Test
    fun jsonHoldsTheGrantedMetricsRecords() {
        // STEPS and HYDRATION give 2 steps records plus the 0.5 L hydration record, which comes
        // third.
        grant(app, DataRequest.STEPS, DataRequest.HYDRATION)

        assertEquals("Exported 3 records as application/json", export(ExportFormat.JSON))
        val rows = JSONArray(file.readText())
        val read = (0 until rows.length()).map { rows.getJSONObject(it) }
        assertEquals(listOf("steps", "steps", "hydration"), read.map { it.getString("metric") })
        assertEquals(0.5, read[2].getDouble("value"), 1e-9)
        assertEquals("L", read[2].getString("unit"))
    }

    @Test
    fun unwritableDocumentReportsTheFailure() {
        grant(app, DataRequest.STEPS)
        // No output stream is registered for this URI, so the write fails; the assertion prints
        // the actual message if the prefix differs.
        val message = export(ExportFormat.CSV, Uri.parse("content://documents/missing"))
        assertTrue(message, message.startsWith("Export failed: "))
    }

    @Test
    fun nothingGrantedWritesNoFile() {
        // Nothing is granted, so no records are accessible to export.
        assertEquals("No accessible data to export", export(ExportFormat.CSV))
        // FileOutputStream creates the file when the supplier runs, so a missing file shows that
        // the document was never opened.
        assertFalse(file.exists())
    }
}
