/*
 * Robolectric tests that launch MainActivity over records inserted through HealthConnectStandIn
 * and read the Today tab through the Compose semantics tree. The rule chain runs AfternoonZone
 * outermost, then a statement that installs HealthConnectStandIn, inserts three records and grants
 * two metrics, and only then the compose rule, so the activity starts with data and grants already
 * in place. Each test first waits for a "Locked" node, which marks the summaries as loaded, before
 * it asserts on values, refreshes, navigates, requests permissions or samples card pixels.
 */
package dashboard

import android.app.Application
import android.health.connect.HealthConnectStandIn
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.test.core.app.ApplicationProvider
import dev.easonhuang.heartwood.HeartwoodApp
import dev.easonhuang.heartwood.MainActivity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import metrics.DataRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.AfternoonZone
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Today tab: a card per metric with today's value, locked cards for ungranted metrics. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Not a rule on its own: it is the innermost link of rules, so the activity launches only
     * after the setup statement has run.
     */
    private val compose = createAndroidComposeRule<MainActivity>()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Steps and distance recorded today and readable; the other metrics not granted. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AfternoonZone()).around { base, _ ->
        object : Statement() {
            override fun evaluate() {
                HealthConnectStandIn.install(app)
                // 9:00 local time today, so each 30-minute record below (9:00 to 9:30) falls
                // inside today's totals.
                val at = LocalDate.now().atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant()
                runBlocking {
                    HealthConnectClient.getOrCreate(app).insertRecords(listOf(
                        HealthConnectStandIn.record("steps", at, at.plusSeconds(1800), 4500.0),
                        HealthConnectStandIn.record("distance", at, at.plusSeconds(1800), 2.5),
                        HealthConnectStandIn.record("calories", at, at.plusSeconds(1800), 300.0),
                    ))
                }
                val manager = (app as HeartwoodApp).repository
                // Only steps and distance are granted, so the calories record exists but its card
                // must stay locked.
                HealthConnectStandIn.grant(app, manager.permissionFor(DataRequest.STEPS), manager.permissionFor(DataRequest.DISTANCE))
                base.evaluate()
            }
        }
    }.around(compose)

    /** Waits until the dashboard's summaries have loaded. */
    private fun loaded() = compose.waitUntil(10_000) { compose.onAllNodesWithText("Locked").fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun grantedCardsShowTodayAndTheRestAreLocked() {
        loaded()
        compose.onNodeWithText("Heartwood").assertExists()
        compose.onNodeWithText("Steps").assertExists()
        compose.onNodeWithText("4500").assertExists()
        compose.onNodeWithText("Distance").assertExists()
        compose.onNodeWithText("2.5").assertExists()
        // Calories were recorded but not granted: locked, no value shown.
        compose.onNodeWithText("Active calories").assertExists()
        compose.onNodeWithText("300").assertDoesNotExist()
        // The assertion expects four locked cards, one for each metric other than the two granted.
        assertEquals(4, compose.onAllNodesWithText("Locked").fetchSemanticsNodes().size)
    }

    @Test
    fun refreshShowsStepsRecordedSinceTheLoad() {
        loaded()
        compose.onNodeWithText("4500").assertExists()
        val at = LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant()
        // 500 more steps from 10:00 to 10:10 today; after refresh the card should read 4500 + 500
        // = 5000.
        runBlocking { HealthConnectClient.getOrCreate(app).insertRecords(listOf(HealthConnectStandIn.record("steps", at, at.plusSeconds(600), 500.0))) }
        compose.onNodeWithContentDescription("Refresh").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("5000").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun tappingAGrantedCardOpensItsDetail() {
        loaded()
        compose.onNodeWithText("Steps").performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Back").assertExists()
        compose.onNodeWithText("Heartwood").assertDoesNotExist()
    }

    @Test
    fun tappingALockedCardAsksForAccess() {
        loaded()
        // Kept so the assertion below can check that the click produced a new request object
        // rather than leaving the old one in place.
        val before = shadowOf(compose.activity).lastRequestedPermission
        compose.onAllNodesWithText("Locked")[0].performClick()
        compose.waitForIdle()
        // The root's manage-access action: base access is granted, so it asks for background reading.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertNotSame(before, request)
        assertTrue(HealthPermission.PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND in request.requestedPermissions)
    }

    /** Pixels in the card's icon box (16dp to 52dp from its corner) within a few steps of [metric]'s colour. */
    private fun iconPixelsInColourOf(title: String, metric: DataRequest): Int {
        // Only a node that has a click action and the title text matches, so this captures the
        // card itself rather than its bare title text.
        val card = compose.onNode(hasClickAction() and hasText(title)).captureToImage().asAndroidBitmap()
        val density = compose.activity.resources.displayMetrics.density
        // Pixel range of the icon box along each axis; at density 2 it is 32 until 104, so 72 × 72
        // = 5184 pixels are checked.
        val box = (16 * density).toInt() until (52 * density).toInt()
        // The metric's Long colour is read as a packed Compose Color and turned into ARGB so that
        // it can be compared with bitmap pixels.
        val colour = Color(metric.color.toULong()).toArgb()
        // Shifts 0, 8 and 16 compare the blue, green and red bytes; a pixel counts only if all
        // three are within 24 of the metric colour, and alpha is ignored.
        return box.sumOf { y -> box.count { x -> (0..16 step 8).all { Math.abs((card.getPixel(x, y) shr it and 0xFF) - (colour shr it and 0xFF)) <= 24 } } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLockedCardDrawsItsLockInTheTextColourNotTheMetricColour() {
        loaded()
        // The granted steps card draws its icon in the steps colour, while the locked calories
        // card must draw no pixel close to the calories colour.
        assertTrue(iconPixelsInColourOf("Steps", DataRequest.STEPS) > 0)
        assertEquals(0, iconPixelsInColourOf("Active calories", DataRequest.CALORIES))
    }
}
