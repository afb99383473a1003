/*
 * Drives the app's bottom bar under Robolectric by hosting a NavHost with one text screen per
 * NavTab inside AppTheme, with BottomBar fed the current route from the controller's back stack.
 * The test checks the three labels and the initially selected tab, then taps tabs and reads the
 * NavHostController's destination and back stack. The rule chain registers ComponentActivity with
 * the shadow package manager before the compose rule starts, because that rule launches that
 * activity to host the content.
 */
package start

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.BottomBar
import app.navigation.NavTab
import app.theme.ThemeKt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom bar (BottomBar) in AppTheme: three tabs, and a tap switches the route. */
@RunWith(RobolectricTestRunner::class)
class TabBarTest {
    /**
     * Not annotated as a rule itself: it runs only as the inner rule of chain, so the activity
     * registration below always happens before it launches its host activity.
     */
    private val rule = createComposeRule()

    /**
     * The outer statement runs before the wrapped compose rule and adds ComponentActivity to the
     * shadow package manager, so the compose rule's launch can resolve it.
     */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @Test
    fun tabsShowAndTapSwitchesRoute() {
        // Assigned during composition, so it is read only after setContent has composed root.
        lateinit var nc: NavHostController
        // route is read from currentBackStackEntryAsState, so each navigation recomposes BottomBar
        // with the new route and its selected tab follows the controller.
        val root: @Composable () -> Unit = {
            nc = rememberNavController()
            val route = nc.currentBackStackEntryAsState().value?.destination?.route
            Scaffold(bottomBar = {
                @Suppress("UNCHECKED_CAST")
                (BottomBar(true, NavTab.entries, route, nc) as (Composer, Int) -> Unit)(currentComposer, 0)
            }) { inner ->
                NavHost(nc, NavTab.TODAY.route, Modifier.padding(inner)) {
                    // Each destination shows "screen <route>", so a text assertion tells which
                    // destination is on screen.
                    NavTab.entries.forEach { tab -> composable(tab.route) { Text("screen ${tab.route}") } }
                }
            }
        }
        // root is wrapped as a composable lambda instance and passed to AppTheme as its content.
        rule.setContent { ThemeKt.AppTheme(false, composableLambdaInstance(1, true, root), currentComposer, 0) }

        // The NavHost starts at NavTab.TODAY.route, so "Today" is selected and its screen shows
        // before any tap.
        listOf("Today", "Summary", "Settings").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        rule.onNodeWithText("screen today").assertIsDisplayed()
        rule.onNodeWithText("Today").assertIsSelected()

        rule.onNodeWithText("Summary").performClick()
        // Lets navigation and recomposition settle before the controller is read outside
        // composition.
        rule.waitForIdle()
        // Routes are lower-case ("summary") while the tab labels are capitalised ("Summary").
        assertEquals("summary", nc.currentDestination?.route)
        rule.onNodeWithText("screen summary").assertIsDisplayed()
        rule.onNodeWithText("Summary").assertIsSelected()

        rule.onNodeWithText("Settings").performClick()
        rule.waitForIdle()
        assertEquals("settings", nc.currentDestination?.route)
        // Tab switches pop up to the start destination, so the stack stays today -> settings.
        assertEquals(listOf("today", "settings"), nc.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
