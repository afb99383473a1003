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

/**
 * One-argument callback whose behaviour is picked by kind. first and second are cast differently
 * in each branch.
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override 
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Throwable closeCause = (Throwable) p1;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((Function1) this.first).invoke(closeCause);
                kotlinx.coroutines.channels.Channel channel = (kotlinx.coroutines.channels.Channel) bridge.SimpleActorBridge.getMessageQueue(this.second);
                // Hand closeCause to the channel before draining it. Every queued Message.Update then
                // has its ack completed with a cause, and the loop ends at the first null.
                channel.close(closeCause);
                kotlin.Unit received;
                do {
                    Object request = bridge.ChannelBridge.getOrNull(bridge.ChannelBridge.tryReceive(channel));
                    received = unit;
                    if (request != null) {
                        androidx.datastore.core.Message.Update update = (androidx.datastore.core.Message.Update) request;
                        JobSupport jobSupport = (JobSupport) update.getAck();
                        // A null closeCause still yields a CancellationException, so each pending request
                        // receives a non-null cause.
                        Throwable cause = closeCause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : closeCause;
                        jobSupport.getClass();
                        jobSupport.makeCompleting$kotlinx_coroutines_core(new kotlinx.coroutines.CompletedExceptionally(cause, false));
                    } else {
                        received = null;
                    }
                } while (received != null);
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable stopCause = (Throwable) p1;
                if (stopCause instanceof androidx.work.impl.WorkerStoppedException) {
                    androidx.work.ListenableWorker worker = (androidx.work.ListenableWorker) this.first;
                    // Replaced only while the value is still -256, so a later failure cannot
                    // overwrite one already recorded.
                    worker.stop(((androidx.work.impl.WorkerStoppedException) stopCause).getReason());
                }
                ((com.google.common.util.concurrent.ListenableFuture) this.second).cancel(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.work.impl.constraints.ConstraintsState state = (androidx.work.impl.constraints.ConstraintsState) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                ((Job) this.first).cancel(null);
                bridge.ChannelBridge.trySend((kotlinx.coroutines.channels.ProducerScope) this.second, state);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.ui.window.PopupLayout popupLayout = (androidx.compose.ui.window.PopupLayout) this.first;
                popupLayout.setPositionProvider((androidx.compose.ui.window.PopupPositionProvider) this.second);
                popupLayout.updatePosition();
                return bridge.AndroidPopupBridge.onDispose();
            case 4:
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) p1;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.first;
                float zIndex = ((androidx.compose.animation.ContentTransform) this.second).getTargetContentZIndex();
                long offset = 0;
                placementScope.place(placeable, (int) offset, (int) offset, zIndex);
                // Packs x into the high 32 bits and y into the low 32. With both offsets 0 the
                // packed position is 0.
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
                return bridge.AndroidPlatformTextInputSessionBridge.startInputMethod$lambda$0((androidx.compose.ui.platform.PlatformTextInputMethodRequest) this.first, (AndroidPlatformTextInputSession) this.second, scope);
            case 6:
                Object session = (Object) this.first;
                // Runs under session.lock. disposed is set first, then each live weak entry has its delegate
                // closed once and cleared. Entries already collected come back null and are
                // skipped.
                synchronized (bridge.InputMethodSessionBridge.getLock(session)) {
                    bridge.InputMethodSessionBridge.setDisposed(session, true);
                    androidx.compose.runtime.collection.MutableVector entries = bridge.InputMethodSessionBridge.getConnections(session);
                    Object[] items = entries.content;
                    int size = entries.getSize();
                    // Loops to entries.size, not items.length, since the array may have spare slots.
                    for (int i = 0; i < size; i++) {
                        androidx.compose.ui.text.input.NullableInputConnectionWrapper entry = (androidx.compose.ui.text.input.NullableInputConnectionWrapper) ((WeakReference) items[i]).get();
                        if (entry != null) {
                            android.view.inputmethod.InputConnection delegate = bridge.NullableInputConnectionWrapperApi21Bridge.getDelegate(entry);
                            if (delegate != null) {
                                bridge.NullableInputConnectionWrapperApi21Bridge.closeDelegate(entry, delegate);
                                bridge.NullableInputConnectionWrapperApi21Bridge.setDelegate(entry, null);
                            }
                        }
                    }
                    bridge.InputMethodSessionBridge.getConnections(session).clear();
                }
                androidx.compose.ui.text.input.TextInputService textInputService = bridge.AndroidPlatformTextInputSessionBridge.getTextInputService((AndroidPlatformTextInputSession) this.second);
                bridge.TextInputServiceBridge.get_currentInputSession(textInputService).set(null);
                bridge.TextInputServiceBridge.getPlatformTextInputService(textInputService).stopInput();
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.ui.platform.AndroidUiDispatcher uiDispatcher = (androidx.compose.ui.platform.AndroidUiDispatcher) this.first;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.second;
                synchronized (bridge.AndroidUiDispatcherBridge.getLock(uiDispatcher)) {
                    // Removal holds uiDispatcher.lock, so it cannot overlap other code that takes the same
                    // lock around toRunOnFrame.
                    bridge.AndroidUiDispatcherBridge.getToRunOnFrame(uiDispatcher).remove(callback);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.ui.platform.AndroidUiFrameClock frameClock = (androidx.compose.ui.platform.AndroidUiFrameClock) this.first;
                ((Choreographer) frameClock.getChoreographer()).removeFrameCallback((Choreographer.FrameCallback) this.second);
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.ui.platform.ComposeViewContext viewContext = (androidx.compose.ui.platform.ComposeViewContext) p1;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;
                LifecycleEventObserver wrappedComposition = (LifecycleEventObserver) this.first;
                // Ignored once disposed is set. On the first viewContext the lifecycle is registered
                // directly only from the view's own looper; otherwise the registration is posted
                // to it.
                if (!bridge.WrappedCompositionBridge.getDisposed(wrappedComposition)) {
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = viewContext.getLifecycleOwner$ui();
                    View view = viewContext.getView$ui();
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    bridge.WrappedCompositionBridge.setLastContent(wrappedComposition, content);
                    if (bridge.WrappedCompositionBridge.getAddedToLifecycle(wrappedComposition) == null) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            bridge.WrappedCompositionBridge.setAddedToLifecycle(wrappedComposition, lifecycle);
                            lifecycle.addObserver(wrappedComposition);
                        } else {
                            view.post(() -> bridge.WrappedCompositionBridge.setContent$lambda$0$0(wrappedComposition, lifecycle));
                        }
                    } else if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        androidx.compose.runtime.Composition composition = bridge.WrappedCompositionBridge.getOriginal(wrappedComposition);
                        kotlin.jvm.functions.Function2 contentLambda = bridge.WrappedCompositionBridge.setContent$lambda$0$1(wrappedComposition, viewContext, content);
                        composition.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1723985096, true, contentLambda));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlin.Unit signal = kotlin.Unit.INSTANCE;
                // compareAndSet lets only the first call send Unit, however often this fires.
                if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
                    bridge.ChannelBridge.trySend((kotlinx.coroutines.channels.Channel) this.second, signal);
                }
                return signal;
            case 11:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) p1).placeWithLayer((androidx.compose.ui.layout.Placeable) this.first, 0, 0, 0f, ((androidx.compose.ui.graphics.BlockGraphicsLayerModifier) this.second).getLayerBlock());
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) p1).placeWithLayer((androidx.compose.ui.layout.Placeable) this.first, 0, 0, 0f, bridge.SimpleGraphicsLayerModifierBridge.getLayerBlock(this.second));
                return kotlin.Unit.INSTANCE;
        }
    }
}
