package detail

import android.app.Application
import android.health.connect.HealthConnectStandIn
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.health.connect.client.HealthConnectClient
import androidx.test.core.app.ApplicationProvider
import dev.easonhuang.heartwood.HeartwoodApp
import dev.easonhuang.heartwood.MainActivity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import metrics.DataRequest
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.AfternoonZone
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/** The metric detail screen (route detail/{key}) through the app, over records in the Health Connect stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AfternoonZone()).around { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                HealthConnectStandIn.install(app)
                val today = LocalDate.now()
                // Each record starts on the hour today in the default zone.
                fun at(hour: Int) = today.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()
                runBlocking {
                    // Two steps records, 3000 from 8:00 and 1500 from 0:00, make today's total
                    // 3000 + 1500 = 4500.
                    HealthConnectClient.getOrCreate(app).insertRecords(
                        listOf(HealthConnectStandIn.record("steps", at(8), at(9), 3000.0), HealthConnectStandIn.record("steps", at(0), at(1), 1500.0)),
                    )
                }
                HealthConnectStandIn.grant(app, (app as HeartwoodApp).repository.permissionFor(DataRequest.STEPS))
                base.evaluate()
            }
        }
    }.around(compose)

    /** Waits until a node with [text] is displayed: Health Connect answers on its own threads, which waitForIdle doesn't wait for. */
    private fun awaitDisplayed(text: String) = compose.waitUntil(10_000) {
        // This checks existence first, because onFirst on no nodes fails instead of returning
        // false.
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText(text).onFirst().isDisplayed()
    }

    @Test
    fun openingAMetricShowsItsTitleHeadlineAndRecordsAndBackReturns() {
        // The dashboard's steps card shows today's total once loaded.
        awaitDisplayed("4500")
        compose.onNodeWithText("Steps").performClick()
        // "4500 steps" with its unit is what the detail screen shows. The dashboard card shows the
        // bare number.
        awaitDisplayed("4500 steps")

        compose.onNodeWithContentDescription("Back").assertIsDisplayed()
        compose.onNodeWithText("Steps").assertIsDisplayed()
        // The headline (the header card comes first; the stat rows repeat today's total).
        compose.onAllNodesWithText("4500 steps").onFirst().assertIsDisplayed()
        // The record rows sit below the three cards, so the list is scrolled to bring them on
        // screen.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("1500 steps"))
        compose.onNodeWithText("3000 steps").assertIsDisplayed()
        compose.onNodeWithText("1500 steps").assertIsDisplayed()

        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Heartwood").assertIsDisplayed()
        compose.onNodeWithContentDescription("Back").assertDoesNotExist()
    }

    /** A widget asking for a key no metric has: the detail route is left at once, back to the dashboard. */
    @Test
    fun anUnknownKeyLeavesTheDetailRouteAtOnce() {
        compose.onNodeWithText("Heartwood").assertIsDisplayed()
        // This sets the key a widget would hand over, on the UI thread while idle.
        compose.runOnIdle { compose.activity.pendingState.value = "no-such-metric" }
        compose.waitForIdle()

        // No Back button means the app is not on the detail route.
        compose.onNodeWithContentDescription("Back").assertDoesNotExist()
        compose.onNodeWithText("Heartwood").assertIsDisplayed()
    }
}
