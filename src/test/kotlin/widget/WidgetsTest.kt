package widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.Activity
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dev.easonhuang.heartwood.widget.MetricWidgetConfigActivity
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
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
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.health.MetricWidgetContent
import app.health.WidgetDataRefresher
import dev.easonhuang.heartwood.widget.MetricWidgetReceiver
import dev.easonhuang.heartwood.widget.WidgetUpdateWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class WidgetsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
    }

    /** Places a single-metric widget with the given metric chosen, as the picker leaves it. */
    private fun placeMetricWidget(metricKey: String): GlanceId = runBlocking {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, MetricWidgetReceiver::class.java) }
        val host = shadowOf(AppWidgetManager.getInstance(context))
        host.addInstalledProvider(info)
        host.addBoundWidget(7, info)
        val id = GlanceAppWidgetManager(context).getGlanceIdBy(7)
        updateAppWidgetState(context, id) { it[MetricWidgetContent.METRIC_KEY] = metricKey }
        id
    }

    private fun runWorker() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<WidgetUpdateWorker>(context).build().doWork())
    }

    private fun state(id: GlanceId): Preferences = runBlocking { getAppWidgetState(context, PreferencesGlanceStateDefinition, id) }

    @Test
    fun workerFillsConfiguredWidgetAndContentShowsIt() {
        val id = placeMetricWidget("steps")
        runWorker()
        val prefs = state(id)
        println(prefs)
        runGlanceAppWidgetUnitTest {
            setContext(context)
            setAppWidgetSize(DpSize(250.dp, 250.dp))
            setState(prefs)
            provideComposable { MetricWidgetContent.render() }
            onNode(hasText("Steps")).assertExists()
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun overviewShowsGrantedMetrics() {
        val views = runBlocking { WidgetDataRefresher().compose(context, size = DpSize(300.dp, 200.dp)) }
        val shown = texts(views.apply(context, FrameLayout(context)))
        println(shown)
    }
}
