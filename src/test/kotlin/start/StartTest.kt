/*
 * Launches MainActivity with every repository permission granted and checks that it opens on the
 * Today tab and can switch to Summary.
 */
package start

import android.app.Application
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.health.connect.HealthConnectStandIn
import androidx.test.core.app.ApplicationProvider
import dev.easonhuang.heartwood.HeartwoodApp
import dev.easonhuang.heartwood.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                HealthConnectStandIn.install(app)
                // Every permission is granted in the outer statement, which runs before compose
                // launches the activity.
                HealthConnectStandIn.grant(app, *(app as HeartwoodApp).repository.permissions.toTypedArray())
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun startsOnTodayAndSwitchesTabs() {
        compose.onNodeWithText("Today").assertExists()
        compose.onNodeWithText("Settings").assertExists()
        compose.onNodeWithText("Summary").performClick()
        // waitForIdle lets the tab switch recompose before the Summary header is looked up.
        compose.waitForIdle()
        compose.onNodeWithText("This week").assertExists()
    }
}
