package screens

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.compose.lambda.ComposeLambda
import app.navigation.BackgroundPermissionStep
import app.navigation.BottomBar
import app.navigation.LayoutContent
import app.navigation.ManageAccessAction
import app.navigation.NavTab
import app.navigation.StartSetupAction
import app.lambda.ContentSlotLambdas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import metrics.DataSource
import metrics.Exporter
import metrics.MetricDataSource
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

private const val PROVIDER = "com.google.android.apps.healthdata"

/**
 * The app's root: until read access is granted it shows the connect screen; then a Scaffold with
 * the tab bar ([BottomBar]) around the navigation host ([LayoutContent]). It owns the
 * Health Connect permission launcher and the states of the permission flow.
 */
@Composable
fun HeartwoodRoot(manager: DataSource, goals: MetricDataSource, exporter: Exporter, pendingMetric: String?, onPendingHandled: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val granted = remember { mutableStateOf<Set<String>?>(null) }
    // A background request in flight, and a background follow-up still to run.
    val requesting = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(PermissionController.createRequestPermissionResultContract()) {
        scope.launch { granted.value = manager.grantedPermissions() }
    }
    LifecycleResumeEffect(manager) {
        @Suppress("UNCHECKED_CAST")
        (ComposeLambda(scope, manager, granted, 15) as (Any?) -> LifecyclePauseOrDisposeEffectResult)(this)
    }
    val grants = granted.value
    val baseGranted = grants != null && manager.permissions.any { it in grants }
    // After the base grant, background reading is asked for once: the step runs when the granted
    // set changes, not when the flags that it sets change.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(grants, block = BackgroundPermissionStep(baseGranted, grants != null && manager.backgroundPermissions.all { it in grants }, launcher, manager, pending, granted, requesting, null) as suspend CoroutineScope.() -> Unit)
    val navController = rememberNavController()
    if (grants == null) return
    if (!baseGranted) {
        val available = HealthConnectClient.getSdkStatus(context, PROVIDER) == HealthConnectClient.SDK_AVAILABLE
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            if (available) {
                Button(StartSetupAction(launcher, manager, requesting, pending).asAction()) { ContentSlotLambdas(4).draw(this) }
            } else {
                Button({
                    val store = Uri.parse("market://details?id=$PROVIDER&url=healthconnect%3A%2F%2Fonboarding")
                    context.startActivity(Intent(Intent.ACTION_VIEW, store).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { ContentSlotLambdas(5).draw(this) }
            }
        }
        return
    }
    val onManagePermissions = ManageAccessAction(manager, launcher, context, granted, requesting, pending)
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    val tabs = NavTab.entries
    Scaffold(bottomBar = {
        BottomBar(tabs.any { it.route == route }, tabs, route, navController).draw()
    }) { inner ->
        LayoutContent(navController, manager, onManagePermissions, goals, exporter).draw(inner)
        // A widget tap asked for a metric: open its detail once the graph is set.
        LaunchedEffect(pendingMetric) {
            if (pendingMetric != null) {
                navController.navigate("detail/$pendingMetric")
                onPendingHandled()
            }
        }
    }
}

// The composable lambdas used here are plain Function objects that take the Composer explicitly.
@Suppress("UNCHECKED_CAST")
private fun Any.asAction() = this as () -> Unit

@Composable
@Suppress("UNCHECKED_CAST")
private fun Any.draw() = (this as (Any?, Any?) -> Any?)(currentComposer, 0)

@Composable
@Suppress("UNCHECKED_CAST")
private fun Any.draw(scope: Any?) = (this as (Any?, Any?, Any?) -> Any?)(scope, currentComposer, 0)
