package dev.easonhuang.heartwood

import android.app.Application
import androidx.work.Configuration
import dev.easonhuang.heartwood.widget.WidgetUpdateWorker

/** The application: it holds the data classes that the activity and the widgets share. */
class HeartwoodApp : Application(), Configuration.Provider {
    /** WorkManager starts on first use with this configuration (its startup entry isn't needed). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        WidgetUpdateWorker.schedule(this)
    }
}
