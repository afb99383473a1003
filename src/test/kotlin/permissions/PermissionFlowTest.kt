/*
 * Walks the permission flow from MainActivity. The rule chain picks per test whether
 * HealthConnectStandIn is installed and which permissions start granted, all before the activity
 * launches. grantLastRequest plays the system host: it grants the activity's last request in full
 * and returns the result to onRequestPermissionsResult. Tests check the base request, the single
 * follow-up request for background reading, the install button when Health Connect is absent, and
 * the request sent by Manage data access.
 */
package permissions

import android.app.Application
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.health.connect.HealthConnectStandIn
import androidx.test.core.app.ApplicationProvider
import dev.easonhuang.heartwood.HeartwoodApp
import dev.easonhuang.heartwood.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Connecting Health Connect and managing data access (the root's permission flow). */
@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {
    private var standIn = true
    private var granted: Set<String> = emptySet()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Getters, so the application and repository are looked up when used rather than at
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val manager get() = (app as HeartwoodApp).repository

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                // Only the test without Health Connect skips installing HealthConnectStandIn.
                standIn = description.methodName != "withoutHealthConnectTheInstallButtonShows"
                if (standIn) HealthConnectStandIn.install(app)
                // Only manageAccessAsksForBackgroundReading starts with the whole base permission
                // set granted; other tests grant nothing.
                if (description.methodName == "manageAccessAsksForBackgroundReading") granted = manager.permissions
                HealthConnectStandIn.grant(app, *granted.toTypedArray())
                base.evaluate()
            }
        }
    }.around(compose)

    private fun requested(): List<String> = shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.toList()

    /** The host grants the last request whole and hands its result back; returns the request. */
    private fun grantLastRequest(): ShadowActivity.PermissionsRequest {
        val request = shadowOf(compose.activity).lastRequestedPermission
        // Grants before delivering the result, so the activity already sees the permissions when
        // onRequestPermissionsResult runs.
        HealthConnectStandIn.grant(app, *request.requestedPermissions)
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        return request
    }

    @Test
    fun connectRequestsReadAccessThenBackgroundReadingOnce() {
        compose.onNodeWithText("Connect Health Connect").performClick()
        compose.waitForIdle()
        // The first request asks for exactly the base permission set.
        assertEquals(manager.permissions, grantLastRequest().requestedPermissions.toSet())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Steps").fetchSemanticsNodes().isNotEmpty() }
        // The granted base set brings the follow-up request for background reading, and only one.
        compose.waitUntil(10_000) { requested().toSet() == manager.backgroundPermissions }
        val background = grantLastRequest()
        compose.waitForIdle()
        // The last request is still the same object, so no further request followed the background
        // grant.
        assertSame(background, shadowOf(compose.activity).lastRequestedPermission)
    }

    @Test
    fun withoutHealthConnectTheInstallButtonShows() {
        compose.onNodeWithText("Get Health Connect").assertExists()
    }

    @Test
    fun manageAccessAsksForBackgroundReading() {
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Manage data access").performClick()
        compose.waitForIdle()
        assertEquals(manager.backgroundPermissions, requested().toSet())
    }
}
