/*
 * Checks SummaryStatsLoader's weekly split on hand-built daily series. days makes one point per
 * day counted from the epoch. stats calls the loader directly and casts its result to
 * SummaryState, then compares averages, per-day points and goals.
 */
package goals

import app.goals.summary.SummaryState
import app.goals.summary.SummaryStatsLoader
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import metrics.DataRequest
import metrics.SeriesPoint
import metrics.WeeklyStat
import org.junit.Assert.assertEquals
import org.junit.Test

/** This week is the last 7 days of the history, last week the 7 before them. */
class SummaryStatsLoaderTest {
    /**
     * Point i is at i × 86,400 seconds, one day apart, and labelled d followed by i.
     */
    private fun days(vararg values: Float) = values.mapIndexed { i, v -> SeriesPoint(Instant.ofEpochSecond(i * 86_400L), v, "d$i") }

    private fun stats(history: Map<DataRequest, List<SeriesPoint>>, targets: Map<DataRequest, Float>): List<WeeklyStat> {
        // Calling the suspend function type with an explicit no-op Continuation only works if the
        // loader finishes without suspending; otherwise the cast to SummaryState fails.
        val state = SummaryStatsLoader(3, null).invoke(history, targets, Continuation<Any?>(EmptyCoroutineContext) {}) as SummaryState
        @Suppress("UNCHECKED_CAST")
        return state.stats as List<WeeklyStat>
    }

    @Test
    fun splitsTheHistoryIntoThisWeekAndTheWeekBefore() {
        val (steps, floors) = stats(
            mapOf(
                DataRequest.STEPS to days(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f, 11f, 12f, 13f, 14f),
                DataRequest.FLOORS to days(1f, 2f, 3f, 10f, 10f, 10f, 10f, 10f, 10f, 10f),
            ),
            mapOf(DataRequest.FLOORS to 12f),
        )
        // Steps days 8 to 14 average 11; days 1 to 7 average 4.
        assertEquals(11f, steps.thisWeekAvg)
        assertEquals(4f, steps.lastWeekAvg)
        assertEquals(listOf(8f, 9f, 10f, 11f, 12f, 13f, 14f), steps.perDay.map { (it as SeriesPoint).value })
        // No steps target is passed, so the goal comes out as 10000.
        assertEquals(10000f, steps.goal)
        // 10 days: last week is the 3 days before this week's 7; a stored goal wins over the default.
        assertEquals(2f, floors.lastWeekAvg)
        assertEquals(12f, floors.goal)
    }
}
