/*
 * A queued operation that completes its own SettableFuture. Once a binder is available, execute
 * turns it into an IHealthDataService and hands that service and the future to the stored
 * RemoteFutureOperation, which is left to set the result. setException fails the same future.
 * trackExecution registers the future with the ExecutionTracker, which keeps it until it
 * completes.
 */
package app.health.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.impl.ipc.Client;
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;
import androidx.health.platform.client.impl.ipc.internal.BaseQueueOperation;
import androidx.health.platform.client.impl.ipc.internal.ConnectionConfiguration;
import androidx.health.platform.client.impl.ipc.internal.ExecutionTracker;
import androidx.health.platform.client.impl.ipc.internal.QueueOperation;
import androidx.health.platform.client.service.IHealthDataService;

import bridge.ClientBridge;
import bridge.DefaultExecutionTrackerBridge;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashSet;

public final class DirectServiceConnection extends BaseQueueOperation {
    public final RemoteFutureOperation operation;
    public final Client client;
    public final SettableFuture result;

    public DirectServiceConnection(Client client, ConnectionConfiguration configuration, RemoteFutureOperation operation, SettableFuture result) {
        super(configuration);
        this.client = client;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public final void setException(Throwable exc) {
        this.result.setException(exc);
    }

    @Override
    public final void execute(IBinder iBinder) throws RemoteException {
        IHealthDataService healthDataService;
        // Throws NullPointerException if the client's service getter is null; the value itself is
        // not used.
        ClientBridge.mServiceGetter(this.client).getClass();
        // Same binder-to-interface resolution as the base class, but the service is handed to the
        // operation together with the result.
        if (iBinder == null) {
            healthDataService = null;
        } else {
            // Within the same process the binder returns the service object directly; otherwise
            // Stub.asInterface wraps the binder in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IHealthDataService)) {
                healthDataService = IHealthDataService.Stub.asInterface(iBinder);
            } else {
                healthDataService = (IHealthDataService) queryLocalInterface;
            }
        }
        // This method never sets result itself; completing it is up to the operation.
        this.operation.execute(healthDataService, this.result);
    }

    @Override
    public final QueueOperation trackExecution(ExecutionTracker tracker) {
        AbstractFuture pending = this.result;
        // The future is added to the tracker's in-progress set while holding that set's lock. The
        // removal listener runs on whichever thread completes the future, because it uses the
        // direct executor.
        synchronized ((HashSet) DefaultExecutionTrackerBridge.mFuturesInProgress(tracker)) {
            ((HashSet) DefaultExecutionTrackerBridge.mFuturesInProgress(tracker)).add(pending);
            // drop the entry from the registry once the result completes
            pending.addListener(DefaultExecutionTrackerBridge.trackListener(tracker, pending), MoreExecutors.directExecutor());
            return this;
        }
    }
}
