package dev.easonhuang.heartwood

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import app.lambda.ReceiverLambda
import app.navigation.ContentComposable
import app.theme.ThemeKt
import metrics.Exporter
import metrics.MetricDataSource
import splash.SplashScreenInstaller

/** The one activity: the splash screen, then the app's root composable in [ThemeKt.AppTheme]. */
class MainActivity : ComponentActivity() {
    /** The metric key a widget tap asked to open; the root opens its detail and clears it. */
    @JvmField
    val pendingState: MutableState<String?> = mutableStateOf(null)

    @Suppress("JAVA_CLASS_INHERITS_KT_PRIVATE_CLASS")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate and setContent, so the splash screen is in place before
        // any content.
        SplashScreenInstaller(this).install()
        super.onCreate(savedInstanceState)
        // Null when the activity is launched without a widget tap; the root then opens no metric
        // detail.
        pendingState.value = intent?.getStringExtra(EXTRA_METRIC)
        // This is the same DataSource instance the widgets use, held by the application.
        val manager = (application as HeartwoodApp).repository
        val goals = MetricDataSource(applicationContext)
        val exporter = Exporter(applicationContext, manager)
        setContent {
            // pendingState.value is read inside composition, so a key set later by onNewIntent
            // recomposes the root with it.
            val root = ContentComposable(manager, goals, exporter, pendingState.value, ReceiverLambda(26, this), 0, 0)
            ThemeKt.AppTheme(false, composableLambdaInstance(-1, true, root), currentComposer, 0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A widget tap that reaches the running activity lands here. Updating the state shows the
        // detail without recreating the activity; getIntent still returns the first intent.
        pendingState.value = intent.getStringExtra(EXTRA_METRIC)
    }

    private companion object {
        /** The extra that the single-metric widget's tap sets (MetricWidgetContent). */
        const val EXTRA_METRIC = "dev.example.heartwood.extra.METRIC"
    }
}
