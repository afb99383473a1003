package metrics

/** One metric's detail: daily totals (oldest first), headline, stat rows and recent records. */
data class DailySummary(
    @JvmField val request: DataRequest,
    @JvmField val values: List<SeriesPoint>,
    @JvmField val headline: String,
    @JvmField val caption: String?,
    @JvmField val rows: List<Pair<String, String>>,
    @JvmField val records: List<RecordRow>,
)
