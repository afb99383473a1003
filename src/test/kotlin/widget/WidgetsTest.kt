/*
 * Tests the home-screen widgets against an in-memory Health Connect manager. The single-metric
 * tests place widget 7 with a chosen metric key, run WidgetUpdateWorker directly and read back its
 * Glance preferences state. They then render MetricWidgetContent from that state in Glance's
 * unit-test host and check its texts. The overview test composes OverviewWidget into RemoteViews
 * and collects every TextView's text. Each test grants access and inserts records before the
 * worker or widget reads them. AfternoonZone sets the default zone so that records placed at
 * 08:00–09:00 today are already past.
 */
package widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.testing.unit.runGlanceAppWidgetUnitTest
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.testing.unit.hasText
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Length
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.health.MetricWidgetContent
import app.health.OverviewWidget
import dev.easonhuang.heartwood.widget.MetricWidgetReceiver
import dev.easonhuang.heartwood.widget.WidgetUpdateWorker
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import testing.AfternoonZone
import android.health.connect.HealthConnectStandIn

/** Glance's unit-test host waits on the main looper, so the test body runs beside it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class WidgetsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The zone offset is 13 minus the current UTC hour, so local time is 13:xx; at 20:xx UTC the
     * offset is -7. The 08:00–09:00 records therefore never start in the future.
     */
    @get:Rule
    val zone = AfternoonZone()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Installed before any HealthConnectClient is created in insertToday or the worker.
        HealthConnectStandIn.install(context)
    }

    /**
     * Inserts all given records in one call on the current thread.
     */
    private fun insertToday(vararg records: Record) = runBlocking {
        HealthConnectClient.getOrCreate(context).insertRecords(records.toList())
    }

    /**
     * Counts whole hours from local midnight in the default zone set by AfternoonZone; todayAt(8)
     * is today 08:00 local.
     */
    private fun todayAt(hour: Long) = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().plusSeconds(hour * 3600)

    /**
     * A one-hour record from 08:00 to 09:00 without zone offsets, so several calls add up within
     * the same hour.
     */
    private fun steps(count: Long) = StepsRecord(todayAt(8), null, todayAt(9), null, count, Metadata.manualEntry())

    /**
     * Maps each record class to its read permission and grants them all at once; grant fails for a
     * permission the manifest does not request.
     */
    private fun grant(vararg records: kotlin.reflect.KClass<out Record>) =
        HealthConnectStandIn.grant(context, *records.map { HealthPermission.getReadPermission(it) }.toTypedArray())

    /** A placed single-metric widget whose picker chose [metricKey]. */
    private fun placeMetricWidget(metricKey: String): GlanceId = runBlocking {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, MetricWidgetReceiver::class.java) }
        // Registers the provider as installed and id 7 as bound to it, so AppWidgetManager reports
        // widget 7 for MetricWidgetReceiver.
        shadowOf(AppWidgetManager.getInstance(context)).run { addInstalledProvider(info); addBoundWidget(7, info) }
        // Stores the metric key under the widget's Glance id, as the picker would, before any
        // refresh.
        GlanceAppWidgetManager(context).getGlanceIdBy(7).also { id ->
            updateAppWidgetState(context, id) { it[MetricWidgetContent.METRIC_KEY] = metricKey }
        }
    }

    private fun refreshedState(id: GlanceId): Preferences = runBlocking {
        // Runs the worker's doWork directly and requires success before the state is read, so the
        // returned state reflects this refresh.
        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<WidgetUpdateWorker>(context).build().doWork())
        getAppWidgetState(context, PreferencesGlanceStateDefinition, id)
    }

    /**
     * Renders from the given state at 250×250 dp; each text must match an existing node.
     */
    private fun assertShows(state: Preferences, vararg texts: String) = runGlanceAppWidgetUnitTest {
        setContext(context)
        setAppWidgetSize(DpSize(250.dp, 250.dp))
        setState(state)
        provideComposable { MetricWidgetContent.render() }
        texts.forEach { onNode(hasText(it)).assertExists() }
    }

    @Test
    fun workerFillsTheWidgetWithTodayAndItShowsTitleAndValue() {
        grant(StepsRecord::class)
        // Two one-hour records of 1200 and 34 steps in the same hour sum to 1234.
        insertToday(steps(1200), steps(34))
        val state = refreshedState(placeMetricWidget("steps"))
        assertEquals(true, state[MetricWidgetContent.GRANTED_KEY])
        // POINTS_KEY holds comma-separated numbers; the last one must equal 1200 + 34.
        assertEquals(1234f, state[MetricWidgetContent.POINTS_KEY]!!.split(",").last().toFloat())
        val value = state[MetricWidgetContent.VALUE_KEY]!!
        // Only the unit suffix is checked, not the number's formatting.
        assertTrue(value, value.endsWith(" steps"))
        assertShows(state, "Steps", value)
    }

    @Test
    fun withoutAccessTheWidgetAsksToConnect() {
        // Without a grant the manager answers reads with a security error, yet the worker still
        // succeeds and stores GRANTED_KEY as false.
        val state = refreshedState(placeMetricWidget("steps"))
        assertEquals(false, state[MetricWidgetContent.GRANTED_KEY])
        assertShows(state, "Steps", "Tap to connect")
    }

    /**
     * Collects the text of every TextView depth-first, in child order; other views contribute
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun overviewShowsTheGrantedMetricsWithData() {
        // Steps and distance are granted, floors climbed is not.
        grant(StepsRecord::class, DistanceRecord::class)
        insertToday(steps(1234), DistanceRecord(todayAt(8), null, todayAt(9), null, Length.meters(2500.0), Metadata.manualEntry()))
        // Composes the widget into RemoteViews at 300×200 dp; apply inflates them into a
        // FrameLayout parent so their texts can be read.
        val views = runBlocking { OverviewWidget().compose(context, size = DpSize(300.dp, 200.dp)) }
        val shown = texts(views.apply(context, FrameLayout(context)))
        assertTrue(shown.toString(), shown.containsAll(listOf("Heartwood", "Steps", "Distance")))
        // The metric without access or data must be absent, and the connect prompt must not show
        // while access is granted.
        assertFalse(shown.toString(), "Floors climbed" in shown || "Tap to connect your health data" in shown)
    }
}
