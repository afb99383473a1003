/*
 * Tests the app's repository over records inserted through HealthConnectClient. Before each test,
 * steps, distance and calories records are inserted for today and yesterday, but only steps and
 * distance are granted. Tests then check today's dashboard summaries, daily totals, the week
 * summary's keys and DataRequest.fromKey lookups, all under AfternoonZone.
 */
package metrics

import android.app.Application
import android.health.connect.HealthConnectStandIn
import androidx.health.connect.client.HealthConnectClient
import androidx.test.core.app.ApplicationProvider
import dev.easonhuang.heartwood.HeartwoodApp
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AfternoonZone

/** The app's DataSource over records inserted through the real client into the Health Connect stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataSourceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val repository = (app as HeartwoodApp).repository
    /**
     * A getter, so each use reads the current date.
     */
    private val today: LocalDate get() = LocalDate.now()

    @get:Rule
    val zone = AfternoonZone()

    /** A record of [key] on [day] from [hour]:00 for half an hour. */
    private fun record(key: String, day: LocalDate, hour: Int, value: Double) =
        day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().let { HealthConnectStandIn.record(key, it, it.plusSeconds(1800), value) }

    @Before
    fun insertRecords() = runBlocking<Unit> {
        HealthConnectStandIn.install(app)
        HealthConnectClient.getOrCreate(app).insertRecords(
            listOf(
                record("steps", today, 8, 3000.0), record("steps", today, 0, 1500.0), record("steps", today.minusDays(1), 23, 4000.0),
                record("distance", today, 9, 2.5), record("calories", today, 9, 300.0),
            ),
        )
        HealthConnectStandIn.grant(app, repository.permissionFor(DataRequest.STEPS), repository.permissionFor(DataRequest.DISTANCE))
    }

    @Test
    fun dashboardListsTodayPerMetricAndLocksUngranted() = runBlocking {
        val summaries = repository.fetch()

        // There is one summary per metric in DataRequest.all order, whether granted or not.
        assertEquals(DataRequest.all, summaries.map { it.metric })
        assertEquals("4500", summaries[0].value)
        assertEquals("2.5", summaries.first { it.metric == DataRequest.DISTANCE }.value)
        val calories = summaries.first { it.metric == DataRequest.CALORIES }
        assertFalse(calories.granted)
        // An ungranted metric shows "-" rather than its 300.
        assertEquals("-", calories.value)
    }

    @Test
    fun dailyTotalsArePerLocalDayOldestFirst() = runBlocking {
        val points = repository.loadDailyTotals(DataRequest.STEPS, 3)

        // Three days oldest first: two days ago has no records and gives 0, yesterday gives 4000
        // and today gives 4500.
        assertEquals(listOf(0f, 4000f, 4500f), points.map { it.value })
        // Each point is stamped at its local day's start, so the last one is today's midnight.
        assertEquals(today.atStartOfDay(ZoneId.systemDefault()).toInstant(), points.last().time)
    }

    @Test
    fun ungrantedMetricIsLeftOut() = runBlocking {
        // Calories has data but no grant, so it is not among the keys.
        assertEquals(setOf(DataRequest.STEPS, DataRequest.DISTANCE), repository.loadWeekSummary().keys)
        assertFalse(repository.isAvailable(DataRequest.CALORIES))
    }

    @Test
    fun unknownKeyAnswersNull() {
        assertNull(DataRequest.fromKey("heart_rate"))
        assertEquals(DataRequest.FLOORS, DataRequest.fromKey("floors"))
    }
}
