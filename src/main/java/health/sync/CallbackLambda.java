/*
 * Runs one of thirteen callbacks chosen by kind, with first and second fixed at construction and
 * p1 carrying the event value. The branches cover teardown when a DataStore actor's scope closes
 * or a worker stops, forwarding a constraints state after cancelling a job, popup repositioning,
 * placement of a Placeable, starting and disposing a platform text input session, removal of a
 * pending frame callback, setting content on a wrapped composition, and a one-shot channel signal.
 * Each branch casts first, second and p1 to its own types, so a kind paired with mismatched
 * captures fails with ClassCastException.
 */
package health.sync;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;

import android.os.Looper;
import android.view.Choreographer;
import android.view.View;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.ui.node.WeakReference;

import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.lifecycle.LifecycleEventObserver;
import android.view.inputmethod.InputConnection;
import androidx.compose.animation.ContentTransform;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.text.input.NullableInputConnectionWrapper;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.datastore.core.Message;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.constraints.ConstraintsState;
import bridge.AndroidPlatformTextInputSessionBridge;
import bridge.AndroidPopupBridge;
import bridge.AndroidUiDispatcherBridge;
import bridge.ChannelBridge;
import bridge.InputMethodSessionBridge;
import bridge.NullableInputConnectionWrapperApi21Bridge;
import bridge.SimpleActorBridge;
import bridge.SimpleGraphicsLayerModifierBridge;
import bridge.TextInputServiceBridge;
import bridge.WrappedCompositionBridge;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerScope;

public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 11 select their own branch; any other value runs the final placeWithLayer
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackLambda(int kind, Object first, Object second) {
        // Arity one matches the single-argument invoke below.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Most branches return Unit; case 3 returns the result of AndroidPopupBridge.onDispose and
     * case 5 the result of startInputMethod$lambda$0.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // closeCause may be null. first is invoked with it before the queue is closed and
                // drained, while the messages are still queued.
                Throwable closeCause = (Throwable) p1;
                Unit unit = Unit.INSTANCE;
                ((Function1) this.first).invoke(closeCause);
                Channel channel = (Channel) SimpleActorBridge.getMessageQueue(this.second);
                // Hand closeCause to the channel before draining it. Every queued Message.Update then
                // has its ack completed with a cause, and the loop ends at the first null.
                channel.close(closeCause);
                Unit received;
                do {
                    // tryReceive does not suspend; getOrNull yields null once the closed queue is
                    // empty, and that null ends the loop.
                    Object request = ChannelBridge.getOrNull(ChannelBridge.tryReceive(channel));
                    received = unit;
                    if (request != null) {
                        Message.Update update = (Message.Update) request;
                        // Every queued element is cast to Message.Update, so a message of any
                        // other type stops the drain with ClassCastException.
                        JobSupport jobSupport = (JobSupport) update.getAck();
                        // A null closeCause still yields a CancellationException, so each pending request
                        // receives a non-null cause.
                        Throwable cause = closeCause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : closeCause;
                        jobSupport.getClass();
                        // Completing the ack with CompletedExceptionally makes whoever awaits that
                        // update see the cause instead of a value.
                        jobSupport.makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(cause, false));
                    } else {
                        received = null;
                    }
                } while (received != null);
                return Unit.INSTANCE;
            case 1:
                Throwable stopCause = (Throwable) p1;
                // Only a WorkerStoppedException passes its stop reason on to the worker; any other
                // cause, null included, skips the stop. The future is cancelled in every case,
                // with false so that a running computation is not interrupted.
                if (stopCause instanceof WorkerStoppedException) {
                    ListenableWorker worker = (ListenableWorker) this.first;
                    worker.stop(((WorkerStoppedException) stopCause).getReason());
                }
                ((ListenableFuture) this.second).cancel(false);
                return Unit.INSTANCE;
            case 2:
                ConstraintsState state = (ConstraintsState) p1;
                // The state is null-checked before the job is cancelled, so a null state leaves
                // the job running.
                Intrinsics.checkNotNullParameter(state, "it");
                ((Job) this.first).cancel(null);
                // trySend does not suspend and its result is discarded, so a full or closed
                // producer loses the state without an error.
                ChannelBridge.trySend((ProducerScope) this.second, state);
                return Unit.INSTANCE;
            case 3:
                PopupLayout popupLayout = (PopupLayout) this.first;
                // The provider is set before updatePosition, so the new position is computed with
                // it.
                popupLayout.setPositionProvider((PopupPositionProvider) this.second);
                popupLayout.updatePosition();
                return AndroidPopupBridge.onDispose();
            case 4:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
                Placeable placeable = (Placeable) this.first;
                // Placement is at offset 0,0; only the z index comes from the transform's target
                // content.
                float zIndex = ((ContentTransform) this.second).getTargetContentZIndex();
                placementScope.place(placeable, 0, 0, zIndex);
                return Unit.INSTANCE;
            case 5:
                CoroutineScope scope = (CoroutineScope) p1;
                return AndroidPlatformTextInputSessionBridge.startInputMethod$lambda$0((PlatformTextInputMethodRequest) this.first, (AndroidPlatformTextInputSession) this.second, scope);
            case 6:
                Object session = this.first;
                // Runs under session.lock. disposed is set first, then each live weak entry has its delegate
                // closed once and cleared. Entries already collected come back null and are
                // skipped.
                synchronized (InputMethodSessionBridge.getLock(session)) {
                    InputMethodSessionBridge.setDisposed(session, true);
                    MutableVector entries = InputMethodSessionBridge.getConnections(session);
                    Object[] items = entries.content;
                    int size = entries.getSize();
                    // Loops to entries.size, not items.length, since the array may have spare slots.
                    for (int i = 0; i < size; i++) {
                        NullableInputConnectionWrapper entry = (NullableInputConnectionWrapper) ((WeakReference) items[i]).get();
                        if (entry != null) {
                            InputConnection delegate = NullableInputConnectionWrapperApi21Bridge.getDelegate(entry);
                            if (delegate != null) {
                                // The delegate is closed and then cleared, so a later pass over
                                // the same entry finds null and does not close it again.
                                NullableInputConnectionWrapperApi21Bridge.closeDelegate(entry, delegate);
                                NullableInputConnectionWrapperApi21Bridge.setDelegate(entry, null);
                            }
                        }
                    }
                    // Clearing after the loop also drops the references whose entries were already
                    // collected.
                    InputMethodSessionBridge.getConnections(session).clear();
                }
                // These steps run after the lock is released. The current session reference is
                // cleared first, then the platform service is told to stop input.
                TextInputService textInputService = AndroidPlatformTextInputSessionBridge.getTextInputService((AndroidPlatformTextInputSession) this.second);
                TextInputServiceBridge.get_currentInputSession(textInputService).set(null);
                TextInputServiceBridge.getPlatformTextInputService(textInputService).stopInput();
                return Unit.INSTANCE;
            case 7:
                AndroidUiDispatcher uiDispatcher = (AndroidUiDispatcher) this.first;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.second;
                synchronized (AndroidUiDispatcherBridge.getLock(uiDispatcher)) {
                    // Removal holds uiDispatcher.lock, so it cannot overlap other code that takes the same
                    // lock around toRunOnFrame.
                    AndroidUiDispatcherBridge.getToRunOnFrame(uiDispatcher).remove(callback);
                }
                return Unit.INSTANCE;
            case 8:
                // Unlike case 7, no lock is taken; the callback is removed directly from the
                // clock's Choreographer.
                AndroidUiFrameClock frameClock = (AndroidUiFrameClock) this.first;
                ((Choreographer) frameClock.getChoreographer()).removeFrameCallback((Choreographer.FrameCallback) this.second);
                return Unit.INSTANCE;
            case 9:
                ComposeViewContext viewContext = (ComposeViewContext) p1;
                Function2 content = (Function2) this.second;
                LifecycleEventObserver wrappedComposition = (LifecycleEventObserver) this.first;
                // Ignored once disposed is set. On the first call the lifecycle is registered
                // directly only from the view's own looper; otherwise the registration is posted
                // to it.
                if (!WrappedCompositionBridge.getDisposed(wrappedComposition)) {
                    LifecycleOwner lifecycleOwner = viewContext.getLifecycleOwner$ui();
                    View view = viewContext.getView$ui();
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    // lastContent is saved on every call made before disposal, before the code
                    // decides whether and how to apply it.
                    WrappedCompositionBridge.setLastContent(wrappedComposition, content);
                    if (WrappedCompositionBridge.getAddedToLifecycle(wrappedComposition) == null) {
                        // Compares the calling thread's Looper with the Looper of the view's
                        // handler.
                        if (Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            WrappedCompositionBridge.setAddedToLifecycle(wrappedComposition, lifecycle);
                            lifecycle.addObserver(wrappedComposition);
                        } else {
                            // addedToLifecycle is not set here, so another call made before the
                            // posted task runs takes this branch again.
                            view.post(() -> WrappedCompositionBridge.setContent$lambda$0$0(wrappedComposition, lifecycle));
                        }
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        Composition composition = WrappedCompositionBridge.getOriginal(wrappedComposition);
                        Function2 contentLambda = WrappedCompositionBridge.setContent$lambda$0$1(wrappedComposition, viewContext, content);
                        // The content is wrapped through composableLambdaInstance with tracking
                        // enabled before it is set on the original composition.
                        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1723985096, true, contentLambda));
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Unit signal = Unit.INSTANCE;
                // compareAndSet lets only the first call send Unit, however often this fires.
                if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
                    // trySend's result is ignored, so if the channel cannot take the signal, the
                    // signal is lost while the flag stays set.
                    ChannelBridge.trySend((Channel) this.second, signal);
                }
                // Unit is returned whether or not the signal was sent.
                return signal;
            // Case 11 and default both place at 0,0 with z index 0 and a layer block. They differ
            // only in where the block is read from.
            case 11:
                ((Placeable.PlacementScope) p1).placeWithLayer((Placeable) this.first, 0, 0, 0f, ((BlockGraphicsLayerModifier) this.second).getLayerBlock());
                return Unit.INSTANCE;
            default:
                ((Placeable.PlacementScope) p1).placeWithLayer((Placeable) this.first, 0, 0, 0f, SimpleGraphicsLayerModifierBridge.getLayerBlock(this.second));
                return Unit.INSTANCE;
        }
    }
}
