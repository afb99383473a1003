/*
 * Bundles many zero-argument function bodies into one Function0 whose invoke() switches on kind
 * and casts receiver to the type that branch expects. Each branch reads receiver at call time and
 * returns a value or Unit, so kind and receiver must be chosen together when the instance is
 * built. Several branches reach non-public library members, either through the suppressed
 * visibility checks or by name through Reflect.field and Reflect.method, so they depend on those
 * member names existing at runtime. The WorkManager branches do their database work inside a
 * transaction and call Schedulers.schedule only after it has ended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambda

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.currentValueOf
import androidx.work.impl.background.systemjob.wmJobScheduler

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition

import metrics.DataSource

import dev.easonhuang.heartwood.MainActivity

import androidx.compose.material3.SnackbarData

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

import androidx.compose.ui.node.invalidateDraw

import androidx.compose.foundation.gestures.Orientation

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.Dp
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.impl.HealthConnectClientImpl
import androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import bridge.Reflect
import kotlinx.coroutines.CoroutineScope

/**
 * One class stands in for many small lambdas: kind picks the body and receiver is that body's captured
 * value, cast per branch, so a mismatched pair fails with ClassCastException.
 * The app builds only 26 and 27; the other branches are library lambdas.
 */
class ReceiverLambda(@JvmField val kind: Int, @JvmField val receiver: Any?) : Function0<Any?> {
    /**
     * Dispatches on kind alone. Any value not matched by 0 through 27 falls to the else branch,
     * which treats receiver as a LazyListState and returns its total item count. Both fields are
     * read-only, so repeated calls run the same branch against the same receiver.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0  -> { val owner = receiver as ViewModelStoreOwner;               owner.savedStateHandlesVM }
            1  -> { val holder = receiver as LegacyTextFieldState;              holder.layoutResult }
            // Builds a new scroller position for the given orientation, starting at offset 0f, so
            // each call yields a separate object.
            2  -> { val orientation = receiver as Orientation;              TextFieldScrollerPosition(orientation, 0f) }
            3  -> {
                val continuation = receiver as WorkContinuationImpl
                val manager = continuation.workManagerImpl
                // visited starts as the continuation's own ids. If any of them also appears among
                // its prerequisites, the chain leads back to itself and is rejected below.
                val visited = HashSet<String>()
                visited.addAll(continuation.ids)
                val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
                var hasCycles = false
                // Stops at the first id that is also a prerequisite, because one match is enough
                // to set hasCycles.
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                // On the success path the ids are removed again, which leaves visited empty.
                if (!hasCycles) {
                    visited.removeAll(continuation.ids)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val database = manager.workDatabase
                val configuration = manager.configuration
                // Enqueueing and the scheduling check share one transaction;
                // setTransactionSuccessful() marks it successful and endTransaction() in the finally
                // ends it, so an exception rolls back both.
                database.beginTransaction()
                val needsScheduling = try {
                    // Worker limits are checked before anything is written, so an exception here
                    // skips setTransactionSuccessful and nothing is enqueued.
                    androidx.work.impl.utils.checkContentUriTriggerWorkerLimits(database, configuration, continuation)
                    // addToDatabase reports whether anything needs scheduling, and that flag
                    // becomes the value of the try expression.
                    val scheduled = EnqueueRunnable.addToDatabase(continuation)
                    database.setTransactionSuccessful()
                    scheduled
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens only after endTransaction has run, outside the transaction,
                // and only when the enqueue asked for it.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, manager.workDatabase, manager.schedulers)
                }
                Unit
            }
            4  -> {
                val manager = receiver as WorkManagerImpl
                val database = manager.workDatabase
                val context = manager.applicationContext
                // On UPSIDE_DOWN_CAKE and later, every job in wmJobScheduler is cancelled before
                // the default JobScheduler is cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    context.wmJobScheduler.cancelAll()
                }
                // A missing service or an empty pending list skips cancellation. Otherwise each
                // pending job is cancelled by its id.
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
                val pendingJobs = jobScheduler?.allPendingJobs
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (jobInfo in pendingJobs) {
                        jobScheduler?.cancel((jobInfo as JobInfo).id)
                    }
                }
                val workSpecs = database.workSpecDao()
                // The suspending-transaction check runs before the transaction is opened.
                database.assertNotSuspendingTransaction()
                // The finally always ends the transaction, so a failed reset is rolled back.
                database.beginTransaction()
                try {
                    // The scheduled state is reset inside the transaction, so the schedule call
                    // that follows sees the reset rows or, if the reset failed, the unchanged
                    // ones.
                    workSpecs.resetScheduledState()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // After jobs were cancelled and state reset, all work is handed to the schedulers
                // again using the same database.
                Schedulers.schedule(manager.configuration, database, manager.schedulers)
                Unit
            }
            5  -> {
                // A shader is created only for a specified, non-empty size. For example, Size(0f,
                // 20f) counts as empty and gives null.
                val span = receiver as ShaderBrushSpan
                val sizeState = span.size
                // UnspecifiedPackedFloats is the packed value of Size.Unspecified.
                if (sizeState.packedValue != androidx.compose.ui.geometry.UnspecifiedPackedFloats && !sizeState.isEmpty()) span.shaderBrush.createShader(sizeState) else null
            }
            6  -> { val editor = receiver as TextContextMenuDataProvider;            editor.data() }
            7  -> { val closeable = receiver as TextContextMenuSession;         closeable.close(); Unit }
            // On UPSIDE_DOWN_CAKE and later, the intent is sent with background activity starts
            // allowed, and a CanceledException is logged rather than thrown. Earlier versions call
            // send() without a handler, so that exception reaches the caller.
            8  -> { val action = receiver as RemoteAction; val pi = action.actionIntent; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { try { pi.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle()) } catch (canceled: PendingIntent.CanceledException) { Log.e("TextClassification", "error sending pendingIntent: $pi error: $canceled") } } else { pi.send() }; Unit }
            9  -> {
                (receiver as NavBackStackEntry).savedStateHandle
            }
            // A detached node returns TextContextMenuData.Empty instead of collecting data from
            // its modifier chain.
            10 -> { val node = receiver as TextContextMenuToolbarHandlerNode;              if (node.isAttached) node.collectTextContextMenuData() else TextContextMenuData.Empty }
            11 -> {
                val holder = receiver as SaverScope
                // The SaverScope receiver is read as a SaveableHolder through its saver and value
                // fields. A null value throws IllegalArgumentException before save is attempted.
                val saver = Reflect.field("androidx.compose.runtime.saveable.SaveableHolder", "saver").get(holder) as Saver<Any?, Any>
                val value = Reflect.field("androidx.compose.runtime.saveable.SaveableHolder", "value").get(holder) ?: throw IllegalArgumentException("Value should be initialized")
                // save runs with the holder itself as the SaverScope, and its result is returned.
                with(saver) { holder.save(value) }
            }
            12 -> {
                // A null _controller skips saving, and the branch returns null.
                val registry = Reflect.field("androidx.compose.runtime.saveable.SaveableStateRegistryWrapper", "_controller").get(receiver as SaveableStateRegistryWrapper) as SavedStateRegistryController?
                var result: Any? = null
                if (registry != null) {
                    // performSave fills an empty bundle. The bundle is returned only if something
                    // was written, so a registry with nothing to save gives null rather than an
                    // empty Bundle.
                    val bundle = androidx.core.os.bundleOf(*arrayOf<Pair<String, Any?>>())
                    registry.performSave(bundle)
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
            13 -> {
                val observer = receiver as SnapshotStateObserver
                // The flag sendingNotifications guards against re-entry while holding the lock; the
                // outer loop repeats while observer.drainChanges() reports more pending work.
                do {
                    // The lock and the flag are looked up by field name on every pass. When
                    // another caller is already sending, this pass skips notification and only
                    // drains.
                    synchronized(Reflect.field("androidx.compose.runtime.snapshots.SnapshotStateObserver", "observedScopeMapsLock").get(observer)) {
                        if (!Reflect.field("androidx.compose.runtime.snapshots.SnapshotStateObserver", "sendingNotifications").getBoolean(observer)) {
                            Reflect.field("androidx.compose.runtime.snapshots.SnapshotStateObserver", "sendingNotifications").setBoolean(observer, true)
                            try {
                                // Only the first size entries of content are visited, because the
                                // backing array can be longer than the vector.
                                val scopeMaps = Reflect.field("androidx.compose.runtime.snapshots.SnapshotStateObserver", "observedScopeMaps").get(observer) as MutableVector<*>
                                val content = Reflect.field("androidx.compose.runtime.collection.MutableVector", "content").get(scopeMaps) as Array<*>
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index]
                                    val invalidated = Reflect.field("androidx.compose.runtime.snapshots.SnapshotStateObserver\$ObservedScopeMap", "invalidated").get(scopeMap) as MutableScatterSet<*>
                                    val onChanged = Reflect.field("androidx.compose.runtime.snapshots.SnapshotStateObserver\$ObservedScopeMap", "onChanged").get(scopeMap) as (Any?) -> Unit
                                    val elements = Reflect.field("androidx.collection.ScatterSet", "elements").get(invalidated) as Array<*>
                                    val metadata = Reflect.field("androidx.collection.ScatterSet", "metadata").get(invalidated) as LongArray
                                    // lastIndex is the last metadata group to scan. A metadata
                                    // array with fewer than two entries makes it negative, and the
                                    // scan is skipped.
                                    val lastIndex = metadata.size - 2
                                    // Walk the metadata groups and report every occupied slot.
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Only groups that fail this mask test are examined
                                            // slot by slot; the others are passed over.
                                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // count is 8 for every group before lastIndex and 7
                                                // at lastIndex. With lastIndex 3 and group 1, (1 -
                                                // 3).inv() is 1 and ushr 31 gives 0, so count is 8.
                                                // At group 3, 0.inv() is -1 and ushr 31 gives 1, so
                                                // count is 7.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    // The low byte of slot describes the current entry,
                                                    // and a value under 128 counts as occupied. The
                                                    // element index is group * 8 + offset, and shifting
                                                    // right by 8 moves to the next entry's byte.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + offset])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last group is scanned partially, so a
                                                // count below 8 ends the scan.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The set is cleared after its scan, so each invalidated scope
                                    // is reported once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // Resetting the flag in finally means an exception thrown by
                                // onChanged cannot leave notifications blocked for later calls.
                                Reflect.field("androidx.compose.runtime.snapshots.SnapshotStateObserver", "sendingNotifications").setBoolean(observer, false)
                            }
                        }
                    }
                } while (Reflect.method("androidx.compose.runtime.snapshots.SnapshotStateObserver", "drainChanges").invoke(observer) as Boolean)
                Unit
            }
            14 -> { val route = receiver as String;             NavDeepLink(route) }
            // The InputMethodManager is taken from the context of the private view field, not from
            // an injected service.
            15 -> { val inputMethodManager = receiver as InputMethodManagerImpl;              ((Reflect.field("androidx.compose.foundation.text.input.internal.InputMethodManagerImpl", "view").get(inputMethodManager) as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) }
            // Passing false as fullEditor creates a connection without full editing support.
            16 -> { val request = receiver as LegacyTextInputMethodRequest;           BaseInputConnection(request.view, false) }
            17 -> { val scope = receiver as CoroutineScope;            scope.coroutineContext.durationScale }
            // Copies the transition's total duration into totalDurationNanos, using 0 when no
            // transition is attached.
            18 -> { val state = receiver as SeekableTransitionState<*>; val source = Reflect.field("androidx.compose.animation.core.SeekableTransitionState", "transition").get(state) as Transition<*>?; Reflect.field("androidx.compose.animation.core.SeekableTransitionState", "totalDurationNanos").setLong(state, if (source != null) source.totalDurationNanos else 0L); Unit }
            // Clears the substitution, then invalidates semantics, measurement and draw in that
            // order, and returns true.
            19 -> { val node = receiver as TextAnnotatedStringNode; node.textSubstitution = null; node.invalidateSemantics(); node.invalidateMeasurement(); node.invalidateDraw(); true }
            // The node gets a separate OverscrollEffect created by the current factory, or null when
            // there is no current factory.
            20 -> { val node = receiver as CompositionLocalConsumerModifierNode; val current = node.currentValueOf(androidx.compose.foundation.LocalOverscrollFactory) as OverscrollFactory?; Reflect.field("androidx.compose.foundation.ScrollableAreaNode", "localOverscrollFactory").set(node, current); var effect: OverscrollEffect? = null; if (current != null) { effect = current.createOverscrollEffect() }; Reflect.field("androidx.compose.foundation.ScrollableAreaNode", "localOverscrollFactoryCreatedOverscrollEffect").set(node, effect); Unit }
            // Each call creates a new Recreator and adds it as one more lifecycle observer.
            21 -> { val holder = receiver as SavedStateRegistryOwner;            holder.lifecycle.addObserver(Recreator(holder)); Unit }
            22 -> { val node = receiver as AndroidRippleNode;              node.invalidateDraw(); Unit }
            // If there is no scroll behavior, the offset falls back to 0f.
            23 -> { val scope = receiver as SingleRowTopAppBarOverrideScope;               scope.scrollBehavior?.state?.heightOffset ?: 0f }
            // Interpolates between MinTextLineHeight and MinFocusedLabelLineHeight by the
            // producer's fraction: 0 gives the first height, 1 the second, and 0.5 the midpoint.
            24 -> { val progress = receiver as FloatProducer;          Dp(androidx.compose.ui.util.lerp(androidx.compose.material3.internal.MinTextLineHeight.value, androidx.compose.material3.internal.MinFocusedLabelLineHeight.value, progress.invoke())) }
            // Dismissal is delivered only while the snackbar's continuation is active; otherwise
            // the call does nothing, and true is returned either way.
            25 -> { val snackbar = receiver as SnackbarData;            snackbar.dismiss(); true }
            // Clears the activity's pendingState by writing null to it.
            26 -> { val activity = receiver as MainActivity;    activity.pendingState.value = null; Unit }
            27 -> {
                val source = receiver as DataSource
                val context = source.context
                val pkg = "com.google.android.apps.healthdata"
                // The SDK status is queried for the provider package held in pkg.
                val status = HealthConnectClient.getSdkStatus(context, pkg)
                // An unavailable SDK or a provider that needs an update throws before a client is
                // built.
                if (status == HealthConnectClient.SDK_UNAVAILABLE) {
                    throw UnsupportedOperationException("SDK version too low or running in a profile")
                }
                if (status == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {
                    throw IllegalStateException("Service not available")
                }
                // Any status not rejected above reaches this step. API 34 and later build the
                // UpsideDownImpl client from the context alone, while earlier versions also pass
                // pkg.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) HealthConnectClientUpsideDownImpl(context) else HealthConnectClientImpl(context, pkg)
            }
            else -> { val holder = receiver as LazyListState;           holder.layoutInfo.totalItemsCount }
        }
    }
}
