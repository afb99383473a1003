package dev.easonhuang.heartwood

import android.app.Application
import metrics.DataSource

/** The application: it holds the data classes that the activity and the widgets share. */
class HeartwoodApp : Application() {
    /** The app-wide Health Connect data source (MainActivity's manager, the widgets' repository). */
    val repository: DataSource by lazy { DataSource(this) }
}
