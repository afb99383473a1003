/*
 * Base for workers that keeps the app context and parameters and tracks a stop reason and a
 * stopped flag. Subclasses start and stop the work through the futures they return.
 */
package work;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {

    public final Context appContext;
    public final WorkerParameters params;
    /**
     * The reason starts at -256, not 0.
     */
    public final AtomicInteger stopReason = new AtomicInteger(WorkInfo.STOP_REASON_NOT_STOPPED);
    public boolean stopped;

    public WorkerBase(Context context, WorkerParameters workerParams) {
        appContext = context;
        params = workerParams;
    }

    public abstract ListenableFuture startWork();

    public abstract ListenableFuture stopWork();
}
