/*
 * A connection callback whose behaviour depends on which constructor built it. When built from a
 * Client (kind 0), execute resolves the binder to IHealthDataService, asks it for its API version
 * and stores that on the client. When built from a ConnectionConfiguration (kind 1), execute does
 * nothing. In either role, setException takes no action and trackExecution simply returns this
 * without registering anything.
 */
package app.health.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.impl.ipc.Client;
import androidx.health.platform.client.impl.ipc.RemoteOperation;
import androidx.health.platform.client.impl.ipc.internal.ConnectionConfiguration;
import androidx.health.platform.client.impl.ipc.internal.ExecutionTracker;
import androidx.health.platform.client.service.IHealthDataService;

import bridge.ClientBridge;

/**
 * One class serving two roles chosen by kind: 0 holds the client and stores the bound
 * service, 1 holds the connection configuration.
 */
public class HealthServiceConnection {
    public final int kind;
    /**
     * Holds the Client for kind 0 or the ConnectionConfiguration for kind 1; execute casts it only
     * for kind 0.
     */
    public final Object target;

    public HealthServiceConnection(ConnectionConfiguration configuration) {
        this.kind = 1;
        // Fails fast with a NullPointerException when no configuration is given.
        configuration.getClass();
        this.target = configuration;
    }

    private final void handleFailure(Exception exc) {
    }

    private void handleBinder(IBinder iBinder) {
    }

    private void handleError(Exception exc) {
    }

    public void setException(Throwable exc) {
    }

    public void execute(IBinder iBinder) throws RemoteException {
        switch (this.kind) {
            case 0:
                Client client = (Client) this.target;
                IHealthDataService healthDataService;
                if (iBinder == null) {
                    healthDataService = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof IHealthDataService)) {
                        healthDataService = IHealthDataService.Stub.asInterface(iBinder);
                    } else {
                        healthDataService = (IHealthDataService) queryLocalInterface;
                    }
                }
                // getApiVersion is a call on the bound service and can throw RemoteException,
                // which leaves execute before the version is stored.
                ClientBridge.setMCurrentVersion(client, healthDataService.getApiVersion());
                return;
            default:
                return;
        }
    }

    public HealthServiceConnection trackExecution(ExecutionTracker tracker) {
        return this;
    }

    /**
     * Only the client is kept; wrapper and otherWrapper are not stored.
     */
    public HealthServiceConnection(Client client, RemoteOperation wrapper, Object otherWrapper) {
        this.kind = 0;
        this.target = client;
    }
}
