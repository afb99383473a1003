package app.health.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * One class serving two roles chosen by kind: 0 holds connection state and stores the bound
 * service, 1 holds a connection callback.
 */
public class HealthServiceConnection {
    public final int kind;
    public final Object target;

    public HealthServiceConnection(k7.c_2 connectionCallback) {
        this.kind = 1;
        // Fails fast with a NullPointerException when no callback is given.
        connectionCallback.getClass();
        this.target = connectionCallback;
    }

    private final void handleFailure(Exception exc) {
    }

    private void handleBinder(IBinder iBinder) {
    }

    private void handleError(Exception exc) {
    }

    public void onError(Exception exc) {
        int kind = this.kind;
    }

    /**
     * For kind 0, turns the binder into a service interface and stores it on the connection state;
     * other kinds ignore the call.
     */
    public void onServiceConnected(IBinder iBinder) throws RemoteException {
        switch (this.kind) {
            case 0:
                q5.b_2 connectionState = (q5.b_2) this.target;
                int i = b6.b_2.c;
                b6.c_2 healthDataService;
                // A null binder yields a null service rather than an error.
                if (iBinder == null) {
                    healthDataService = null;
                } else {
                    // An in-process binder is used directly; otherwise a proxy wraps the binder
                    // for cross-process calls.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof b6.c_2)) {
                        b6.a_2 healthDataServiceProxy = new b6.a_2();
                        healthDataServiceProxy.c = iBinder;
                        healthDataService = healthDataServiceProxy;
                    } else {
                        healthDataService = (b6.c_2) queryLocalInterface;
                    }
                }
                connectionState.e = a3.k0_2.d(healthDataService);
                return;
            default:
                return;
        }
    }

    /**
     * Registration is a no-op here; subclasses override it to tie their result to the registry.
     */
    public HealthServiceConnection bind(r2.i_2 resourceRegistry) {
        int kind = this.kind;
        return this;
    }

    public HealthServiceConnection(q5.b_2 connectionState, a3.k0_2 wrapper, a3.k0_2 otherWrapper) {
        this.kind = 0;
        this.target = connectionState;
    }
}
