package testing

import java.time.OffsetTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.rules.ExternalResource

/**
 * Runs a test in a time zone where it is now early afternoon, so that records placed in today's
 * morning already lie in the past at any hour of the real day (Health Connect refuses records that
 * start in the future), and restores the default zone afterwards.
 */
class AfternoonZone : ExternalResource() {
    private val saved = TimeZone.getDefault()

    /**
     * At 20:xx UTC the offset is 13 - 20 = -7, giving 13:xx local; offsets stay between -10 and
     * +13.
     */
    override fun before() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(13 - OffsetTime.now(ZoneOffset.UTC).hour)))

    override fun after() = TimeZone.setDefault(saved)
}
