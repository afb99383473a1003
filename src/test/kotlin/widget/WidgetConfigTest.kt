/*
 * Checks the single-metric widget's configuration activity against an in-memory Health Connect
 * manager. With distance read access granted and a 2.5 km record inserted, it binds widget id 7
 * and launches the activity for that id. It then taps "Distance" and waits until the activity
 * finishes. It checks the OK result that carries the id and the Glance state stored for widget 7:
 * metric key, granted flag and a value in km. setUp makes WorkManager synchronous and installs the
 * manager before the activity or any client is created.
 */
package widget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Length
import java.time.Instant
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.health.MetricWidgetContent
import dev.easonhuang.heartwood.widget.MetricWidgetConfigActivity
import dev.easonhuang.heartwood.widget.MetricWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.health.connect.HealthConnectStandIn

@RunWith(RobolectricTestRunner::class)
class WidgetConfigTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        // SynchronousExecutor runs enqueued work on the calling thread, so work started by the
        // activity completes within the call.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        // Must precede HealthConnectClient.getOrCreate, so the client finds this manager behind
        // the "healthconnect" service.
        HealthConnectStandIn.install(context)
    }

    /** The picker stores the choice, loads its data at once (not only at the next refresh) and returns the id. */
    @Test
    fun pickingAMetricStoresItLoadsItAndReturnsTheWidgetId() {
        // Granted before the activity reads: without it the manager answers reads with a security
        // error.
        HealthConnectStandIn.grant(context, HealthPermission.getReadPermission(DistanceRecord::class))
        val now = Instant.now()
        runBlocking {
            // The record covers the minute before now, so it lies in the past; its 2500 m becomes
            // the " km" value checked at the end.
            HealthConnectClient.getOrCreate(context).insertRecords(
                listOf(DistanceRecord(now.minusSeconds(60), null, now, null, Length.meters(2500.0), Metadata.manualEntry())),
            )
        }
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, MetricWidgetReceiver::class.java) }
        // Binds id 7 to MetricWidgetReceiver, so the id passed to the activity and
        // getGlanceIdBy(7) refer to a placed widget.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, info)
        val intent = Intent(context, MetricWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        // Launched for a result, so scenario.result can be read once the activity finishes.
        ActivityScenario.launchActivityForResult<MetricWidgetConfigActivity>(intent).use { scenario ->
            compose.onNodeWithText("Distance").performClick()
            var finishing = false
            // Polls for up to 10 s, reading isFinishing on the activity's thread; the result is
            // only available after finishing.
            compose.waitUntil(10_000) { scenario.onActivity { finishing = it.isFinishing }; finishing }
            val result = scenario.result
            assertEquals(Activity.RESULT_OK, result.resultCode)
            // A missing extra yields the default -1 and fails the comparison.
            assertEquals(7, result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        }
        val state = runBlocking {
            getAppWidgetState(context, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(context).getGlanceIdBy(7))
        }
        assertEquals("distance", state[MetricWidgetContent.METRIC_KEY])
        assertEquals(true, state[MetricWidgetContent.GRANTED_KEY])
        // The stored value is the assertion message, so a failure shows what was written.
        assertTrue(state[MetricWidgetContent.VALUE_KEY]!!, state[MetricWidgetContent.VALUE_KEY]!!.endsWith(" km"))
    }
}
