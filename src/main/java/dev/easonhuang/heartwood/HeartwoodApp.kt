package dev.easonhuang.heartwood

import android.app.Application
import androidx.work.Configuration
import dev.easonhuang.heartwood.widget.WidgetUpdateWorker
import metrics.DataSource

/** The application: it holds the data classes that the activity and the widgets share. */
class HeartwoodApp : Application(), Configuration.Provider {
    /** The app-wide Health Connect data source (MainActivity's manager, the widgets' repository). */
    val repository: DataSource by lazy { DataSource(this) }

    /** WorkManager starts on first use with this configuration (its startup entry isn't needed). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        // super.onCreate runs first, so the Application is fully set up before the worker is
        // scheduled.
        super.onCreate()
        // This runs on every process start. WorkManager initializes on this first use from
        // workManagerConfiguration.
        WidgetUpdateWorker.schedule(this)
    }
}
