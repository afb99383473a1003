package dev.easonhuang.heartwood.widget

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.health.WidgetConfigCoroutine
import kotlinx.coroutines.launch
import metrics.DataRequest

/**
 * The single-metric widget's configuration: a list of the metrics. Choosing one stores it in the
 * widget's state, redraws the widget and returns RESULT_OK with the widget id (WidgetConfigCoroutine
 * variant 0); leaving without a choice cancels the placement.
 */
class MetricWidgetConfigActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        val widgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        setContent {
            MaterialTheme {
                LazyColumn {
                    items(DataRequest.all) { metric ->
                        ListItem(
                            headlineContent = { Text(metric.title) },
                            modifier = Modifier.clickable { choose(widgetId, metric) },
                        )
                    }
                }
            }
        }
    }

    private fun choose(widgetId: Int, metric: DataRequest) {
        lifecycleScope.launch {
            WidgetConfigCoroutine(this@MetricWidgetConfigActivity, widgetId, applicationContext, metric).invoke(this)
        }
    }
}
