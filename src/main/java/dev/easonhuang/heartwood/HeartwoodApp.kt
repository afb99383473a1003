package dev.easonhuang.heartwood

import android.app.Application
import dev.easonhuang.heartwood.widget.WidgetUpdateWorker

/** The application: it holds the data classes that the activity and the widgets share. */
class HeartwoodApp : Application() {
    override fun onCreate() {
        super.onCreate()
        WidgetUpdateWorker.schedule(this)
    }
}
