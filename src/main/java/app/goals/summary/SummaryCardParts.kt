/*
 * Holds two pieces of the goal card. iconButtonContent is built once when the object initializes,
 * so every card shares that single untracked lambda. StatDetails builds its line from formatAmount
 * and the metric's unit.
 */
package app.goals.summary

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.settings.ScreenLambda
import metrics.WeeklyStat

/** Parts of the goal card ([SummaryCardContent]). */
object SummaryCardParts {
    /** The edit button's icon, "Edit goal" (ScreenLambda 11). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val iconButtonContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-293542012, false, ScreenLambda(11)) as Function2<Composer, Int, Unit>

    /** Last week's average under this week's. */
    @JvmStatic
    @Composable
    fun StatDetails(stat: WeeklyStat) {
        // For example, DISTANCE at 4.26 prints "4.3" (in a locale with a dot decimal). A metric
        // other than distance or hydration at 8432.6 prints "8433".
        Text(
            "Last week " + formatAmount(stat.metric, stat.lastWeekAvg) + " " + stat.metric.unit + " avg/day",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
