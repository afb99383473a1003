package app.health.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashSet;

/**
 * Connection whose outcome is reported through a completable result, so errors and the bound
 * service both reach the waiting caller.
 */
public final class DirectServiceConnection extends HealthServiceConnection {
    public final ServiceCallback callback;
    public final q5.b_2 healthClient;
    public final p7.t_2 scope;

    public DirectServiceConnection(q5.b_2 connectionState, k7.c_2 connectionCallback, ServiceCallback serviceCallback, p7.t_2 completableResult) {
        super(connectionCallback);
        this.healthClient = connectionState;
        this.callback = serviceCallback;
        this.scope = completableResult;
    }

    @Override
    public final void onError(Exception exc) {
        // Completes the result with the failure instead of throwing, so the waiter sees the error.
        this.scope.k(exc);
    }

    @Override
    public final void onServiceConnected(IBinder iBinder) throws RemoteException {
        b6.c_2 healthDataService;
        this.healthClient.c.getClass();
        int i = b6.b_2.c;
        // Same binder-to-interface resolution as the base class, but the service is handed to the
        // callback together with the result.
        if (iBinder == null) {
            healthDataService = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof b6.c_2)) {
                b6.a_2 healthDataServiceProxy = new b6.a_2();
                healthDataServiceProxy.c = iBinder;
                healthDataService = healthDataServiceProxy;
            } else {
                healthDataService = (b6.c_2) queryLocalInterface;
            }
        }
        this.callback.onResult(healthDataService, this.scope);
    }

    @Override
    public final HealthServiceConnection bind(r2.i_2 resourceRegistry) {
        p7.n_2 completableResult = this.scope;
        // The registry set is shared, so adding and attaching the removal hook happen under its
        // lock.
        synchronized ((HashSet) resourceRegistry.a) {
            ((HashSet) resourceRegistry.a).add(completableResult);
            // drop the entry from the registry once the result completes
            completableResult.a(new b.j_2(9, resourceRegistry, completableResult), p7.p_2.INSTANCE);
            return this;
        }
    }
}
