package work;

import android.database.Cursor;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ActionMode;

import androidx.work.impl.WorkDatabase;

import actionmenu.ActionModeStarter;
import actionmenu.FloatingCallback;
import actionmenu.MenuCallback;
import actionmenu.MenuSession;

import emoji.FontConfig;
import emoji.FontLoadRequest;
import emoji.FontLoader;
import emoji.LoadCallback;

import futures.FutureCompleter;
import futures.SafeFuture;

import healthclient.HealthServiceClient;
import healthclient.TokenCallbackProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import room.SqlQuery;

import shared.MaterialKt;

import styling.ColorUtils;

import workimpl.ExecutionObserver;
import workimpl.WorkManagerHandle;
import workimpl.WorkProcessor;
import workimpl.WorkToken;
import workimpl.WorkerRunner;

import workmodel.GenerationalId;
import workmodel.OperationState;
import workmodel.WorkNameStore;
import workmodel.WorkStarter;

import workutils.CancelWork;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each kind reads arg1 to arg3 as different types, so the three args must match what that kind's
 * branch casts them to. A mismatch throws ClassCastException only when run() is called.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * This constructor always selects kind 1. The supplier must also be a Lambda, or the cast here
     * throws while the task is being built.
     */
    public DispatchTask(AtomicBoolean flag, FutureCompleter callback, Function0 supplier) {
        this.kind = 1;
        this.arg1 = flag;
        this.arg2 = callback;
        this.arg3 = (Lambda) supplier;
    }

    // kind selects which of the task bodies below this runnable performs
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AtomicBoolean flag = (AtomicBoolean) arg1;
                FutureCompleter callback = (FutureCompleter) arg2;
                final Function0 supplier = (Function0) arg3;
                // If the flag is already set, this task leaves the callback untouched and never
                // completes it.
                if (!flag.get()) {
                    try {
                        callback.set(supplier.invoke());
                    } catch (Throwable t) {
                        callback.setException(t);
                    }
                }
                return;
            }
            case 1: {
                AtomicBoolean flag = (AtomicBoolean) arg1;
                FutureCompleter callback = (FutureCompleter) arg2;
                final Lambda supplier = (Lambda) arg3;
                if (!flag.get()) {
                    try {
                        callback.set(((Function0) supplier).invoke());
                    } catch (Throwable t) {
                        callback.setException(t);
                    }
                }
                return;
            }
            case 2: {
                WorkProcessor scheduler = (WorkProcessor) arg1;
                SafeFuture future = (SafeFuture) arg2;
                WorkerRunner mWorkInfo = (WorkerRunner) arg3;
                // If the future's value cannot be read because of an interrupt or an execution
                // failure, reschedule stays true.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.delegate.get();
                } catch (InterruptedException | ExecutionException e1) {
                }
                // The runner is removed and every listener is notified while the scheduler's lock
                // is held.
                synchronized (scheduler.lock) {
                    GenerationalId workGenerationalId = MaterialKt.generationalIdOf(mWorkInfo.workSpec);
                    String workSpecId = workGenerationalId.workSpecId;
                    // The runner is removed only if it is still this exact instance. A newer
                    // runner registered under the same id is kept.
                    if (scheduler.findRunner(workSpecId) == mWorkInfo) {
                        scheduler.removeRunner(workSpecId);
                    }
                    WorkLogger.getInstance().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    Iterator<ExecutionObserver> exectionListener = scheduler.executionListeners.iterator();

                    // Listeners are notified in iteration order, each with the same id and
                    // reschedule value.
                    while (exectionListener.hasNext()) {
                        ExecutionObserver listener = exectionListener.next();
                        listener.onExecuted(workGenerationalId, reschedule);
                    }
                }
                return;
            }
            case 3: {
                WorkStarter job = (WorkStarter) arg1;
                WorkToken workSpecId = (WorkToken) arg2;
                RuntimeExtras startStopToken = (RuntimeExtras) arg3;
                WorkProcessor scheduler = (WorkProcessor) job.processor;
                scheduler.startWork(workSpecId, startStopToken);
                return;
            }
            case 4: {
                FontLoadRequest loadRequest = (FontLoadRequest) arg1;
                ColorUtils initCallback = (ColorUtils) arg2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) arg3;
                try {
                    FontConfig config = OperationState.createFontConfig(loadRequest.context);
                    // A null config is thrown as an exception so that it follows the same failure
                    // path as any other error: onFailed, then the executor is shut down.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader loader = (FontLoader) config.loader;
                    // The executor is assigned under the loader's own lock before load is started.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    config.loader.load(new LoadCallback(initCallback, executor));
                } catch (Throwable throwable) {
                    // A failure from load itself also lands here, so the executor is shut down
                    // whenever setup throws.
                    initCallback.onFailed(throwable);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                ActionModeStarter actionModeWrapper = (ActionModeStarter) arg1;
                MenuCallback actionMode = (MenuCallback) arg2;
                final MenuSession actionModeWrapperCompat = (MenuSession) arg3;
                ActionMode supportActionMode = actionModeWrapper.view.startActionMode(new FloatingCallback(actionMode), 1);
                Intrinsics.a(actionModeWrapper.actionModeRef, supportActionMode);
                // If startActionMode returns null, the session is closed.
                if (supportActionMode == null) {
                    actionModeWrapperCompat.close();
                }
                return;
            }
            case 6: {
                WorkDatabase workDatabase = (WorkDatabase) arg1;
                String name = (String) arg2;
                WorkManagerHandle consumer = (WorkManagerHandle) arg3;
                WorkNameStore workNameDao = workDatabase.u();
                workNameDao.getClass();
                // This selects the ids of work specs that have the given name and whose state is
                // not 2, 3 or 5.
                SqlQuery acquire = SqlQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)", 1);
                acquire.bind(name, 1);
                WorkDatabase workdatabase_Impl = workNameDao.database;
                workdatabase_Impl.b();
                Cursor query = MaterialKt.query(workdatabase_Impl, acquire, false);
                List ids;
                try {
                    // The list is presized from the cursor's row count.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.getString(0));
                    }
                    ids = arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
                // Cancellation starts only after the cursor is closed. An empty result cancels
                // nothing.
                Iterator<String> workSpecId = ids.iterator();
                while (workSpecId.hasNext()) {
                    CancelWork.cancel(consumer, workSpecId.next());
                }
                return;
            }
            default: {

                HealthServiceClient clientConfigurationManager = (HealthServiceClient) arg1;
                String newToken = (String) arg2;
                TokenCallbackProxy statusCallback = (TokenCallbackProxy) arg3;

                // commit() writes synchronously, and the token is stored before the callback is
                // attempted. It stays stored even if the remote call fails.
                clientConfigurationManager.context.
                getSharedPreferences("PermissionTokenManager.healthdata", 0).edit().putString("token", newToken).commit();

                try {
                    statusCallback.getClass();
                    Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                        // Transaction code 1 is sent with no reply parcel and flag 1, which is
                        // IBinder.FLAG_ONEWAY, so the call does not wait for the remote side.
                        statusCallback.remote.transact(1, obtain, null, 1);
                    } finally {
                        // The parcel is recycled even if transact throws.
                        obtain.recycle();
                    }
                } catch (RemoteException remoteException) {
                    Log.e("b", "HealthDataSdkService#setPermissionToken failed: " + remoteException.getMessage());
                }
                return;
            }
        }
    }
}
