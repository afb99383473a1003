/*
 * Runs the app on the Summary tab over 14 days of seeded records and checks the weekly averages
 * against their goals. It then edits the steps goal through its dialog: Cancel must store nothing,
 * while Save must store goal_steps in the goals DataStore and update the card. AfternoonZone is
 * the outermost rule, so it surrounds both the seeding and the activity.
 */
package goals

import android.app.Application
import android.health.connect.HealthConnectStandIn
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.health.connect.client.HealthConnectClient
import androidx.test.core.app.ApplicationProvider
import dev.easonhuang.heartwood.HeartwoodApp
import dev.easonhuang.heartwood.MainActivity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import metrics.DataRequest
import metrics.GoalsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.AfternoonZone
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/** The Summary tab over 14 days of records in the Health Connect stand-in, and editing a goal. */
@RunWith(RobolectricTestRunner::class)
class SummaryTabTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** 14 days of records, oldest first: steps 4000 a day the week before, 8000 a day this week; 2 km a day this week. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AfternoonZone()).around { base, _ ->
        object : Statement() {
            override fun evaluate() {
                HealthConnectStandIn.install(app)
                val today = LocalDate.now()
                // Counting 13 down to 0 lists days oldest first. Days 7 to 13 ago get 4000 steps;
                // days 0 to 6 ago get 8000 steps and 2.0 km.
                val records = (13 downTo 0).flatMap { ago ->
                    val start = today.minusDays(ago.toLong()).atTime(1, 0).atZone(ZoneId.systemDefault()).toInstant()
                    val steps = HealthConnectStandIn.record("steps", start, start.plusSeconds(1800), if (ago >= 7) 4000.0 else 8000.0)
                    if (ago >= 7) listOf(steps) else listOf(steps, HealthConnectStandIn.record("distance", start, start.plusSeconds(1800), 2.0))
                }
                runBlocking { HealthConnectClient.getOrCreate(app).insertRecords(records) }
                val repository = (app as HeartwoodApp).repository
                // Only steps and distance are granted, and the test expects no Active calories
                // card.
                HealthConnectStandIn.grant(app, repository.permissionFor(DataRequest.STEPS), repository.permissionFor(DataRequest.DISTANCE))
                base.evaluate()
            }
        }
    }.around(compose)

    /**
     * Reads the current preferences from the DataStore delegate held in GoalsStore.properties[0].
     */
    private fun storedGoals(): Preferences = runBlocking { GoalsStore.dataStore.getValue(app, GoalsStore.properties[0]).data.first() }

    @Test
    fun weekAveragesAgainstGoalsAndEditingAGoal() {
        compose.onNodeWithText("Summary").performClick()
        // Records load asynchronously, so the test waits for the card. 8000 is this week's daily
        // average and 10000 is the goal shown before any edit.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("8000 / 10000 steps avg/day")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("This week").assertIsDisplayed()
        // 4000 is the average of the seven older days.
        compose.onNodeWithText("Last week 4000 steps avg/day").assertExists()
        // Seven days of 2.0 km average 2.0, shown against a 5.0 km goal.
        compose.onNodeWithText("2.0 / 5.0 km avg/day").assertExists()
        compose.onNodeWithText("Active calories").assertDoesNotExist()

        // Cancel stores nothing.
        compose.onAllNodesWithContentDescription("Edit goal").onFirst().performClick()
        compose.onNodeWithText("Daily target in steps").assertIsDisplayed()
        compose.onNode(hasSetTextAction()).performTextReplacement("9000")
        compose.onNodeWithText("Cancel").performClick()
        // waitForIdle lets the dialog's dismissal settle before its absence is asserted.
        compose.waitForIdle()
        compose.onNodeWithText("Daily target in steps").assertDoesNotExist()
        // Nothing is stored under goal_steps after Cancel, so the key reads null.
        assertNull(storedGoals()[floatPreferencesKey("goal_steps")])

        // Save stores goal_steps and the card shows the new target.
        compose.onAllNodesWithContentDescription("Edit goal").onFirst().performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("12000")
        compose.onNodeWithText("Save").performClick()
        // The card changes only after the saved goal flows back, so the test waits for 12000
        // before reading the store.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("8000 / 12000 steps avg/day")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(12000f, storedGoals()[floatPreferencesKey("goal_steps")])
    }
}
