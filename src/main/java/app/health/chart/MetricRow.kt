package app.health.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import metrics.MetricSummary

/**
 * One dashboard card: [CardContent] (icon, title, today's value and unit, then the sparkline or the
 * caption) in a clickable Card; a summary whose permission isn't granted is drawn locked.
 */
@Composable
fun MetricRow(summary: MetricSummary, onClick: () -> Unit, modifier: Modifier?) {
    // Every card is full width and 168 dp tall whatever its content; a null modifier falls back to
    // Modifier.
    Card(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth().height(168.dp)) {
        CardContent(summary, !summary.granted, summary.metric.color).invoke(this, currentComposer, 0)
    }
}

/** The locked card's icon: a plain padlock shape, in the style of the metrics' placeholder icons. */
val LockIcon: ImageVector = ImageVector.Builder("lock", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
    moveTo(6f, 10f); lineTo(18f, 10f); lineTo(18f, 21f); lineTo(6f, 21f); close()
    moveTo(8f, 10f); lineTo(8f, 7f); curveTo(8f, 2f, 16f, 2f, 16f, 7f); lineTo(16f, 10f); lineTo(14f, 10f)
    lineTo(14f, 7f); curveTo(14f, 4.5f, 10f, 4.5f, 10f, 7f); lineTo(10f, 10f); close()
}.build()
