package app.goals.summary

import d8.m_2

import metrics.MetricsCatalog
import metrics.Resolution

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
            dataSource.client.value.a().c()
        }.getOrElse { emptySet() }

        repository.dailyTotals.i(
            m_2.S0(MetricsCatalog.defaultGoals.keys)
                .filter { dataSource.permissionFor(it) in grantedTypes }
                .associateWith { key ->
                    runCatching {
                        val source = repository.manager
                        if (key.resolution == Resolution.DAILY_TOTAL) {
                            source.loadDailyTotals(key, 14)
                        } else emptyList()
                    }.getOrElse { emptyList() }
                }
        )
    }
}
