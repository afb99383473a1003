package app.health.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the bound service, or null, and the result to complete.
 */
public interface ServiceCallback {
    void onResult(IInterface iInterface, p7.t_2 completableResult) throws RemoteException;
}
