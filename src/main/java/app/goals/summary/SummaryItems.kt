package app.goals.summary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.lambda.ContentSlotLambdas
import metrics.WeeklyStat

/**
 * The summary list: the caption "Daily averages vs your goals", then the loading row
 * (ContentSlotLambdas' default branch) until the totals load, or one goal card per stat; a card's
 * edit button selects its stat.
 */
class SummaryItems(private val state: State<SummaryState>, private val selected: MutableState<WeeklyStat?>) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The caption comes first both while loading and after.
        scope.item(content = ContentSlotLambdas(13) as @Composable LazyItemScope.() -> Unit)
        if (state.value.loading) {
            scope.item(content = ContentSlotLambdas(14) as @Composable LazyItemScope.() -> Unit)
            // While loading, stats is not read at all.
            return
        }
        val stats = state.value.stats as List<WeeklyStat>
        // Keys are metric keys, so cards keep their state across reorders. Two stats with the same
        // key would clash, because lazy list keys must be unique.
        scope.items(stats.size, key = { stats[it].metric.key }) { index ->
            val stat = stats[index]
            GoalSummary(stat, { selected.value = stat }, currentComposer, 0)
        }
    }
}
