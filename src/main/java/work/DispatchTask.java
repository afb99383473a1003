/*
 * Packs eight background jobs into one Runnable. The kind chooses the body, and the three
 * arguments are cast to whatever that body needs, so callers must pass them in the order each case
 * reads them. The bodies complete a future from a supplier, finish a WorkManager run and notify
 * listeners, start queued work, and load emoji font metadata. Others open a floating text toolbar,
 * cancel unfinished work with a given name, or store a Health Connect permission token before
 * notifying a remote callback. Each body does only its own work and shares no state with the
 * others.
 */
package work;

import android.content.Context;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ActionMode;

import androidx.work.impl.WorkDatabase;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import bridge.AndroidTextContextMenuToolbarProviderBridge;
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;
import bridge.EmojiCompatInitializerBridge;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService;
import androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.WorkLauncherImpl;

import bridge.CancelWorkRunnableBridge;
import bridge.HealthDataSdkServiceStubImplBridge;
import bridge.ProcessorBridge;
import bridge.WorkSpecDao_ImplBridge;
import androidx.room.RoomDatabase;
import androidx.work.Logger;
import androidx.work.WorkerParameters.RuntimeExtras;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * The meaning of these arguments depends on kind; each case casts them to its own types, so a
     * mismatch throws ClassCastException when the task runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * General constructor; kind comes last and picks the case that run executes.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Always builds kind 1; the supplier is stored as a Kotlin Lambda, which case 1 casts back to
     * Function0.
     */
    public DispatchTask(AtomicBoolean flag, Completer callback, Function0 supplier) {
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
                Completer callback = (Completer) arg2;
                final Function0 supplier = (Function0) arg3;
                // A set flag means the supplier is not invoked and this task does not touch the
                // completer.
                if (!flag.get()) {
                    try {
                        // Any throwable from the supplier, errors included, completes the future
                        // exceptionally instead of escaping the executor thread.
                        callback.set(supplier.invoke());
                    } catch (Throwable t) {
                        callback.setException(t);
                    }
                }
                return;
            }
            case 1: {
                AtomicBoolean flag = (AtomicBoolean) arg1;
                Completer callback = (Completer) arg2;
                final Lambda supplier = (Lambda) arg3;
                // Same contract as kind 0, for the Lambda-typed supplier stored by the
                // three-argument constructor.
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
                Processor processor = (Processor) arg1;
                ListenableFuture future = (ListenableFuture) arg2;
                WorkerWrapper workerWrapper = (WorkerWrapper) arg3;
                // If the future fails or the wait is interrupted, reschedule keeps its default of
                // true.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e1) {
                }
                // The runner is removed and every listener is notified while the processor's lock
                // is held.
                synchronized (ProcessorBridge.mLock(processor)) {
                    WorkGenerationalId workGenerationalId = WorkSpecKt.generationalId(workerWrapper.getWorkSpec());
                    String workSpecId = workGenerationalId.getWorkSpecId();
                    // The runner is cleaned up only if this wrapper is still the one registered
                    // for the id, so a newer wrapper for the same work spec stays in place.
                    if (ProcessorBridge.getWorkerWrapperUnsafe(processor, workSpecId) == workerWrapper) {
                        ProcessorBridge.cleanUpWorkerUnsafe(processor, workSpecId);
                    }
                    Logger.get().debug(ProcessorBridge.TAG, Processor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    Iterator<ExecutionListener> listeners = ProcessorBridge.mOuterListeners(processor).iterator();

                    while (listeners.hasNext()) {
                        ExecutionListener listener = listeners.next();
                        // Each listener gets the generational id and the reschedule decision, in
                        // the order the processor's listener collection iterates.
                        listener.onExecuted(workGenerationalId, reschedule);
                    }
                }
                return;
            }
            case 3: {
                WorkLauncherImpl launcher = (WorkLauncherImpl) arg1;
                StartStopToken startStopToken = (StartStopToken) arg2;
                RuntimeExtras runtimeExtras = (RuntimeExtras) arg3;
                Processor processor = launcher.getProcessor();
                // Starts the work with the token and runtime extras on the launcher's processor,
                // on whatever thread runs this task.
                processor.startWork(startStopToken, runtimeExtras);
                return;
            }
            case 4: {
                MetadataRepoLoader repoLoader = (MetadataRepoLoader) arg1;
                MetadataRepoLoaderCallback initCallback = (MetadataRepoLoaderCallback) arg2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) arg3;
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(EmojiCompatInitializerBridge.mContext(repoLoader));
                    // A device with no default font config is turned into an exception, so it
                    // takes the same failure path as a load error.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    Object loader = EmojiCompatInitializerBridge.mMetadataLoader(config);
                    // The loader's executor is replaced under the loader's own lock before load is
                    // called.
                    synchronized (EmojiCompatInitializerBridge.mLock(loader)) {
                        EmojiCompatInitializerBridge.setMExecutor(loader, executor);
                    }
                    EmojiCompatInitializerBridge.mMetadataLoader(config).load(EmojiCompatInitializerBridge.newLoaderCallback(repoLoader, initCallback, executor));
                } catch (Throwable throwable) {
                    initCallback.onFailed(throwable);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                AndroidTextContextMenuToolbarProvider provider = (AndroidTextContextMenuToolbarProvider) arg1;
                TextActionModeCallback callback = (TextActionModeCallback) arg2;
                final TextContextMenuSession session = (TextContextMenuSession) arg3;
                ActionMode actionMode = AndroidTextContextMenuToolbarProviderBridge.view(provider).startActionMode(AndroidTextContextMenuToolbarProviderBridge.FloatingTextActionModeCallback(callback), ActionMode.TYPE_FLOATING);
                // The action mode is stored even when it is null, and a null mode, meaning the
                // view did not start one, closes the session.
                AndroidTextContextMenuToolbarProviderBridge.setActionMode(provider, actionMode);
                if (actionMode == null) {
                    session.close();
                }
                return;
            }
            case 6: {
                WorkDatabase workDatabase = (WorkDatabase) arg1;
                String name = (String) arg2;
                WorkManagerImpl workManager = (WorkManagerImpl) arg3;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                // getClass acts only as a null check on the DAO.
                workSpecDao.getClass();
                // Selects the ids of work specs with the given name whose state is outside the
                // listed values; the single placeholder is bound to name.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)", 1);
                acquire.bindString(1, name);
                RoomDatabase database = WorkSpecDao_ImplBridge.__db(workSpecDao);
                database.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(database, acquire, false);
                List ids;
                // The cursor is closed and the query released in finally, even if reading a row
                // throws, and all ids are collected before any cancellation starts.
                try {
                    ArrayList idList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        idList.add(query.getString(0));
                    }
                    ids = idList;
                } finally {
                    query.close();
                    acquire.release();
                }
                Iterator<String> workSpecIds = ids.iterator();
                while (workSpecIds.hasNext()) {
                    // Each collected id is cancelled through CancelWorkRunnableBridge with the
                    // work manager.
                    CancelWorkRunnableBridge.cancel(workManager, workSpecIds.next());
                }
                return;
            }
            default: {

                IHealthDataSdkService.Stub service = (IHealthDataSdkService.Stub) arg1;
                String newToken = (String) arg2;
                ISetPermissionTokenCallback callback = (ISetPermissionTokenCallback) arg3;

                // The token is written with commit, which saves synchronously, before the callback
                // is notified, so a failed callback does not undo the save.
                HealthDataSdkServiceStubImplBridge.mContext(service).
                getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE).edit().putString("token", newToken).commit();

                try {
                    // getClass is a null check on the callback.
                    callback.getClass();
                    Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                        // The one-way transaction carries only the interface token and expects no
                        // reply parcel.
                        callback.asBinder().transact(IBinder.FIRST_CALL_TRANSACTION, obtain, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        // The parcel is recycled even when transact throws.
                        obtain.recycle();
                    }
                } catch (RemoteException remoteException) {
                    // A RemoteException is logged and not rethrown, and the stored token stays.
                    Log.e("HealthDataSdkServiceStubImpl", "HealthDataSdkService#setPermissionToken failed: " + remoteException.getMessage());
                }
                return;
            }
        }
    }
}
