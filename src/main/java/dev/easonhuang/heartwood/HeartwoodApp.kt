package dev.easonhuang.heartwood

import android.app.Application

/** The application: it holds the data classes that the activity and the widgets share. */
class HeartwoodApp : Application()
