/*
 * Callback given the bound service interface and the future it is expected to complete; it may
 * throw RemoteException.
 */
package app.health.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.common.util.concurrent.SettableFuture;

public interface ServiceCallback {
    void execute(IInterface iInterface, SettableFuture completableResult) throws RemoteException;
}
