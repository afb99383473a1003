/*
 * Filters work log messages by a fixed minimum level and forwards them to android.util.Log. It
 * keeps one lazily created shared instance at DEBUG level and has a helper that builds WM-prefixed
 * tags.
 */
package work;

import android.util.Log;

public final class WorkLogger {
    public static final Object lock = new Object();
    /**
     * This field is volatile, but getInstance reads and writes it only while holding lock.
     */
    public static volatile WorkLogger instance;
    public final int logLevel;

    public WorkLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    public static WorkLogger getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new WorkLogger(Log.DEBUG);
            }
            return instance;
        }
    }

    // prefixes the tag with "WM-", keeping at most 20 characters of it
    public static String formatTag(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        // A 25-character tag keeps its first 20 characters, giving 23 in all, which is the
        // builder's capacity; shorter tags are kept whole.
        if (length >= 20) {
            builder.append(tag.substring(0, 20));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    public final void debug(String tag, String message) {
        // A message is written only when its level is at or above logLevel, so at DEBUG every
        // method here logs.
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public final void errorWithCause(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }

    public final void info(String tag, String message) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public final void warning(String tag, String message) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }
}
