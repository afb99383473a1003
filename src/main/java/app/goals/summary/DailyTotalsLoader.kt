package app.goals.summary

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import metrics.GoalDefaults
import metrics.Aggregation

/**
 * Loads the totals of every default goal the data source has been granted and
 * publishes them in [SummaryViewModel.dailyTotals]; failures yield empty results.
 */
class DailyTotalsLoader
    (private val repository: SummaryViewModel) {
    suspend operator fun invoke() {
        val dataSource = repository.manager
        // If the permission query throws, nothing passes the filter below and an empty map is
        // published.
        val grantedTypes = runCatching {
            dataSource.client.value.permissionController.getGrantedPermissions()
        }.getOrElse { emptySet() }

        repository.dailyTotals.emit(
            ArrayList(GoalDefaults.defaultGoals.keys)
                .filter { dataSource.permissionFor(it) in grantedTypes }
                .associateWith { key ->
                    runCatching {
                        val source = repository.manager
                        if (key.aggregation == Aggregation.DAILY_TOTAL) {
                            source.loadDailyTotals(key, 14)
                        } else emptyList()
                    }.getOrElse { emptyList() }
                }
        )
    }
}

/** The load that [SummaryViewModel] launches when it is created: runs [DailyTotalsLoader] once. */
class SummaryInitialLoad(private val viewModel: SummaryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DailyTotalsLoader(viewModel)()
}
