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

    public CallbackLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override 
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) p1;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((Function1) this.first).invoke(th);
                kotlinx.coroutines.channels.Channel channel = (kotlinx.coroutines.channels.Channel) bridge.SimpleActorBridge.getMessageQueue(this.second);
                // Hand th to the channel before draining it. Every queued TransformRequest then
                // has its scope completed with a cause, and the loop ends at the first null.
                channel.close(th);
                kotlin.Unit unit2;
                do {
                    Object request = bridge.ChannelBridge.getOrNull(bridge.ChannelBridge.tryReceive(channel));
                    unit2 = unit;
                    if (request != null) {
                        androidx.datastore.core.Message.Update transformRequest = (androidx.datastore.core.Message.Update) request;
                        JobSupport jobSupport = (JobSupport) transformRequest.getAck();
                        // A null th still yields a CancellationException, so each pending request
                        // receives a non-null cause.
                        Throwable cause = th == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th;
                        jobSupport.getClass();
                        jobSupport.makeCompleting$kotlinx_coroutines_core(new kotlinx.coroutines.CompletedExceptionally(cause, false));
                    } else {
                        unit2 = null;
                    }
                } while (unit2 != null);
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) p1;
                if (th2 instanceof androidx.work.impl.WorkerStoppedException) {
                    androidx.work.ListenableWorker workerBase = (androidx.work.ListenableWorker) this.first;
                    // Replaced only while the value is still -256, so a later failure cannot
                    // overwrite one already recorded.
                    workerBase.stop(((androidx.work.impl.WorkerStoppedException) th2).getReason());
                }
                ((com.google.common.util.concurrent.ListenableFuture) this.second).cancel(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.work.impl.constraints.ConstraintsState binding = (androidx.work.impl.constraints.ConstraintsState) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "it");
                ((Job) this.first).cancel(null);
                bridge.ChannelBridge.trySend((kotlinx.coroutines.channels.ProducerScope) this.second, binding);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.DisposableEffectScope token = (androidx.compose.runtime.DisposableEffectScope) p1;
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
                Throwable th3 = (Throwable) p1;
                Object host = (Object) this.first;
                // Runs under host.c. e is set first, then each live weak entry is given its handle
                // once and has b cleared. Entries already collected come back null and are
                // skipped.
                synchronized (bridge.InputMethodSessionBridge.getLock(host)) {
                    bridge.InputMethodSessionBridge.setDisposed(host, true);
                    androidx.compose.runtime.collection.MutableVector entries = bridge.InputMethodSessionBridge.getConnections(host);
                    Object[] items = entries.content;
                    int size = entries.getSize();
                    // Loops to entries.f, not items.length, since the array may have spare slots.
                    for (int i = 0; i < size; i++) {
                        androidx.compose.ui.text.input.NullableInputConnectionWrapper entry = (androidx.compose.ui.text.input.NullableInputConnectionWrapper) ((WeakReference) items[i]).get();
                        if (entry != null) {
                            android.view.inputmethod.InputConnection handle = bridge.NullableInputConnectionWrapperApi21Bridge.getDelegate(entry);
                            if (handle != null) {
                                bridge.NullableInputConnectionWrapperApi21Bridge.closeDelegate(entry, handle);
                                bridge.NullableInputConnectionWrapperApi21Bridge.setDelegate(entry, null);
                            }
                        }
                    }
                    bridge.InputMethodSessionBridge.getConnections(host).clear();
                }
                androidx.compose.ui.text.input.TextInputService slot = bridge.AndroidPlatformTextInputSessionBridge.getTextInputService((AndroidPlatformTextInputSession) this.second);
                bridge.TextInputServiceBridge.get_currentInputSession(slot).set(null);
                bridge.TextInputServiceBridge.getPlatformTextInputService(slot).stopInput();
                return kotlin.Unit.INSTANCE;
            case 7:
                Throwable th4 = (Throwable) p1;
                androidx.compose.ui.platform.AndroidUiDispatcher clock = (androidx.compose.ui.platform.AndroidUiDispatcher) this.first;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.second;
                synchronized (bridge.AndroidUiDispatcherBridge.getLock(clock)) {
                    // Removal holds clock.h, so it cannot overlap other code that takes the same
                    // lock around j.
                    bridge.AndroidUiDispatcherBridge.getToRunOnFrame(clock).remove(callback);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Throwable th6 = (Throwable) p1;
                androidx.compose.ui.platform.AndroidUiFrameClock dispatcher = (androidx.compose.ui.platform.AndroidUiFrameClock) this.first;
                ((Choreographer) dispatcher.getChoreographer()).removeFrameCallback((Choreographer.FrameCallback) this.second);
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.ui.platform.ComposeViewContext attachment = (androidx.compose.ui.platform.ComposeViewContext) p1;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;
                LifecycleEventObserver composeHost = (LifecycleEventObserver) this.first;
                // Ignored once f is set. On the first attachment the lifecycle is registered
                // directly only from the view's own looper; otherwise the registration is posted
                // to it.
                if (!bridge.WrappedCompositionBridge.getDisposed(composeHost)) {
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = attachment.getLifecycleOwner$ui();
                    View view = attachment.getView$ui();
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    bridge.WrappedCompositionBridge.setLastContent(composeHost, content);
                    if (bridge.WrappedCompositionBridge.getAddedToLifecycle(composeHost) == null) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            bridge.WrappedCompositionBridge.setAddedToLifecycle(composeHost, lifecycle);
                            lifecycle.addObserver(composeHost);
                        } else {
                            view.post(() -> bridge.WrappedCompositionBridge.setContent$lambda$0$0(composeHost, lifecycle));
                        }
                    } else if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        androidx.compose.runtime.Composition composition = bridge.WrappedCompositionBridge.getOriginal(composeHost);
                        kotlin.jvm.functions.Function2 contentLambda = bridge.WrappedCompositionBridge.setContent$lambda$0$1(composeHost, attachment, content);
                        composition.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1723985096, true, contentLambda));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                // compareAndSet lets only the first call send unit, however often this fires.
                if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
                    bridge.ChannelBridge.trySend((kotlinx.coroutines.channels.Channel) this.second, unit3);
                }
                return unit3;
            case 11:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) p1).placeWithLayer((androidx.compose.ui.layout.Placeable) this.first, 0, 0, 0f, ((androidx.compose.ui.graphics.BlockGraphicsLayerModifier) this.second).getLayerBlock());
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) p1).placeWithLayer((androidx.compose.ui.layout.Placeable) this.first, 0, 0, 0f, bridge.SimpleGraphicsLayerModifierBridge.getLayerBlock(this.second));
                return kotlin.Unit.INSTANCE;
        }
    }
}
