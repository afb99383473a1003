package app.goals.summary

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import bridge.Compose
import kotlin.math.roundToInt
import metrics.WeeklyStat
import androidx.compose.runtime.InternalComposeApi

/**
 * The goal screen's small composable lambdas on one [stat]; [kind] picks the body: 0 the goal
 * dialog's title, 1 its text field's label, 2 the text in the middle of the card's ring.
 */
@OptIn(InternalComposeApi::class)
class GoalSummaryLambda(private val stat: WeeklyStat, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed read 2: told unchanged and not forced.
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        Compose.run(composer) {
            when (kind) {
                0 -> Text(stat.metric.title)
                1 -> Text(stat.metric.unit)
                else -> {
                    // A goal of 0 or less shows 0% rather than dividing by zero. 6500 against 8000
                    // gives 81%; values over the goal are not capped, so 12000 gives 150%.
                    val percent = if (stat.goal > 0f) (stat.thisWeekAvg / stat.goal * 100f).roundToInt() else 0
                    Text("$percent%", style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}
