package app.async;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.compose.lambda.DisposeLambda;

import app.glance.remote.AnimBuilder;
import app.glance.remote.CursorState;
import app.glance.remote.DisposeAction;

import app.navigation.PermissionViewModel;

import base.Unit;

import collections.CollectionsKt;

import coroutines.CoroutineScope;
import coroutines.CoroutineStart;
import coroutines.CoroutineUtils;

import dispatch.ThreadRunner;

import drawcache.CacheDrawScope;

import drawing.Brush;
import drawing.GenericOutline;
import drawing.GraphicsPath;
import drawing.Outline;
import drawing.Shape;

import drawnode.ContentDrawScope;

import drawscope.DrawScope;

import focus.EventNode;

import foundationlayout.InsetsListener;
import foundationlayout.InsetsNode;
import foundationlayout.InsetsPair;
import foundationlayout.InsetsValue;
import foundationlayout.OffsetNode;

import functions.Function0;
import functions.Function1;

import geometry.Offsets;

import gestures.DragDelta;
import gestures.DraggableNode;
import gestures.FlingState;
import gestures.GestureEvent;
import gestures.GestureSource;
import gestures.Orientation;
import gestures.ScrollAdapter;
import gestures.ScrollConfig;
import gestures.ScrollDefaults;
import gestures.ScrollScope;
import gestures.ScrollingLogic;

import health.sync.DrawLambda;

import interaction.CancelInteraction;
import interaction.EndInteraction;
import interaction.InteractionSource;

import java.util.Iterator;
import java.util.Objects;

import jvminternal.BooleanRef;
import jvminternal.Intrinsics;

import keys.KeyEventData;

import material.BrushHolder;

import metrics.DataRequest;
import metrics.DataSource;

import navcompose.EmptyEffectResult;
import navcompose.NavEntryState;
import navcompose.TransitionJob;

import navcontroller.BackStackObserver;
import navcontroller.NavControllerImpl;

import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavHostState;
import navigation.NavOptionsBuilder;

import placement.Placeable;
import placement.PlacementScope;

import popup.ClosablePopup;

import rotary.RotaryEventData;

import runtime.DisposableEffectScope;
import runtime.InteractionState;
import runtime.RememberedValue;

import stateholders.ValueHolder;

import tasks.ScheduledTask;

import transition.AnimationState;
import transition.DeferredAnimation;
import transition.InvokeJob;
import transition.NoOpEffectResult;
import transition.SeekableClock;
import transition.Transition;
import transition.TransitionEntry;
import transition.TransitionRegistry;

import utils.Helpers;

import viewcompat.AnimationCallbackWrapper;
import viewcompat.InsetsCompat;
import viewcompat.SdkInfo;

import viewmodel.CreationExtras;

/**
 * One Function1 class serving many callbacks; kind picks the behavior, and first and second hold
 * the values captured for it, whose types depend on kind.
 */
public final class SwitchLambda implements Function1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                HandlerDispatcher dispatcher = (HandlerDispatcher) first;
                ScheduledTask task = (ScheduledTask) second;
                Throwable cause = (Throwable) argument;
                // The cancellation cause is not used; any outcome removes the scheduled task from
                // the handler.
                dispatcher.handler.removeCallbacks(task);
                return unit;
            case 1:
                CursorState cursorState = (CursorState) first;
                Brush brush = (Brush) second;
                ContentDrawScope contentScope = (ContentDrawScope) argument;
                contentScope.drawContent();
                // The brush overlay is drawn after the content and only while the cursor is active
                // or a selection is in progress.
                if (((Boolean) cursorState.active.getValue()).booleanValue() || ((Boolean) cursorState.selecting.getValue()).booleanValue()) {
                    DrawScope.drawRect(contentScope, brush, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 2:
                InteractionState interactionState = (InteractionState) first;
                InteractionSource interactionSource = (InteractionSource) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                return new DisposeAction(0, interactionState, interactionSource);
            case 3:
                NavDestination destination = (NavDestination) first;
                NavControllerImpl controller = ((NavHostState) second).controller;
                NavOptionsBuilder builder = (NavOptionsBuilder) argument;
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                AnimBuilder anim = builder.anim;
                // Navigation to this destination runs without enter or exit animation.
                anim.enter = 0;
                anim.exit = 0;
                if (destination instanceof NavGraph) {
                    int defaultId = NavDestination.DEFAULT_ID;
                    Iterator it = CollectionsKt.hierarchy(destination).iterator();
                    NavDestination candidate;
                    NavDestination current;
                    // Walks up from the target graph; if none of its ancestors is the parent of
                    // the current destination, the back stack is popped to the start destination
                    // of the root graph.
                    do {
                        if (!it.hasNext()) {
                            int defaultStart = NavGraph.DEFAULT_START;
                            builder.popUpToId = Helpers.findStartDestination(controller.graph()).info.id;
                            builder.popUpToSet = true;
                            return unit;
                        }
                        candidate = (NavDestination) it.next();
                        current = controller.currentDestination();
                    } while (!Intrinsics.areEqual(candidate, current != null ? current.parent : null));
                }
                return unit;
            case 4:
                RememberedValue rememberedValue = (RememberedValue) first;
                NavEntryState entryState = (NavEntryState) second;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) argument;
                return new DisposeAction(2, rememberedValue, entryState);
            case 5:
                NavHostState hostState = (NavHostState) first;
                LifecycleOwner owner = (LifecycleOwner) second;
                DisposableEffectScope effectScope3 = (DisposableEffectScope) argument;
                Objects.requireNonNull(hostState);
                Intrinsics.checkNotNullParameter(owner, "owner");
                NavControllerImpl hostController = hostState.controller;
                BackStackObserver observer = hostController.lifecycleObserver;
                // The observer is moved only when the owner changes, so it never stays registered
                // on two lifecycles at once.
                if (!owner.equals(hostController.lifecycleOwner)) {
                    LifecycleOwner previousOwner = hostController.lifecycleOwner;
                    if (previousOwner != null) {
                        Lifecycle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    hostController.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(observer);
                }
                return new EmptyEffectResult();
            case 6:
                TransitionRegistry registry = (TransitionRegistry) first;
                TransitionEntry entry = (TransitionEntry) second;
                DisposableEffectScope effectScope4 = (DisposableEffectScope) argument;
                registry.entries.add(entry);
                registry.visible.setValue(Boolean.TRUE);
                return new DisposeAction(3, registry, entry);
            case 7:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Transition transition = (Transition) second;
                DisposableEffectScope effectScope5 = (DisposableEffectScope) argument;
                // UNDISPATCHED starts the job on the current thread right away instead of waiting
                // for a dispatch.
                CoroutineUtils.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new TransitionJob(transition, null), 1);
                return new NoOpEffectResult();
            case 8:
                SeekableClock clock = (SeekableClock) first;
                CoroutineScope clockScope = (CoroutineScope) second;
                DisposableEffectScope effectScope6 = (DisposableEffectScope) argument;
                Thread currentThread = Thread.currentThread();
                // The clock's dispatcher is bound to the thread running this effect; work posted
                // from other threads is launched in clockScope (see kind 11).
                clock.setDispatcher(new ThreadRunner(new SwitchLambda(11, currentThread, clockScope)));
                return new DisposeLambda(8, clock);
            case 9:
                Transition parentTransition = (Transition) first;
                Transition childTransition = (Transition) second;
                DisposableEffectScope effectScope7 = (DisposableEffectScope) argument;
                parentTransition.childTransitions.add(childTransition);
                return new DisposeAction(4, parentTransition, childTransition);
            case 10:
                Transition deferredOwner = (Transition) first;
                DeferredAnimation deferredAnimation = (DeferredAnimation) second;
                DisposableEffectScope effectScope8 = (DisposableEffectScope) argument;
                return new DisposeAction(5, deferredOwner, deferredAnimation);
            case 11:
                CoroutineScope runScope = (CoroutineScope) second;
                Function0 block = (Function0) argument;
                // Runs inline on the owning thread, otherwise launches it in the scope.
                if (first == Thread.currentThread()) {
                    block.invoke();
                } else {
                    CoroutineUtils.launch(runScope, null, null, new InvokeJob(block, null, 0), 3);
                }
                return unit;
            case 12:
                Transition animatedTransition = (Transition) first;
                AnimationState animationState = (AnimationState) second;
                DisposableEffectScope effectScope9 = (DisposableEffectScope) argument;
                animatedTransition.animations.add(animationState);
                return new DisposeAction(6, animatedTransition, animationState);
            case 13:
                Function0 onDismiss = (Function0) first;
                Function0 shouldClose = (Function0) second;
                ClosablePopup popup = (ClosablePopup) argument;
                onDismiss.invoke();
                // With no shouldClose predicate the popup always closes after onDismiss has run.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    popup.close();
                }
                return unit;
            case 14:
                InteractionSource endSource = (InteractionSource) first;
                EndInteraction endInteraction = (EndInteraction) second;
                Throwable endCause = (Throwable) argument;
                endSource.tryEmit(endInteraction);
                return unit;
            case 15:
                GraphicsPath path = (GraphicsPath) first;
                Brush pathBrush = (Brush) second;
                ContentDrawScope pathScope = (ContentDrawScope) argument;
                pathScope.drawContent();
                DrawScope.drawPath(pathScope, path, pathBrush, 0.0f, null, 60);
                return unit;
            case 16:
                GenericOutline genericOutline = (GenericOutline) first;
                Brush outlineBrush = (Brush) second;
                ContentDrawScope outlineScope = (ContentDrawScope) argument;
                outlineScope.drawContent();
                DrawScope.drawPath(outlineScope, genericOutline.path, outlineBrush, 0.0f, null, 60);
                return unit;
            case 17:
                KeyEventData keyEvent = (KeyEventData) first;
                BooleanRef keyHandled = (BooleanRef) second;
                boolean handledKey = ((EventNode) argument).dispatchKeyEvent(keyEvent);
                // Handled state is sticky across nodes; returning false once any node has handled
                // the event stops the traversal.
                keyHandled.element = keyHandled.element || handledKey;
                return Boolean.valueOf(!keyHandled.element);
            case 18:
                RotaryEventData rotaryEvent = (RotaryEventData) first;
                BooleanRef rotaryHandled = (BooleanRef) second;
                boolean handledRotary = ((EventNode) argument).dispatchRotaryEvent(rotaryEvent);
                rotaryHandled.element = rotaryHandled.element || handledRotary;
                return Boolean.valueOf(!rotaryHandled.element);
            case 19:
                InteractionSource cancelSource = (InteractionSource) first;
                CancelInteraction cancelInteraction = (CancelInteraction) second;
                Throwable cancelCause = (Throwable) argument;
                cancelSource.tryEmit(cancelInteraction);
                return unit;
            case 20:
                GestureSource gestureSource = (GestureSource) first;
                GestureEvent gestureEvent = (GestureEvent) second;
                Throwable gestureCause = (Throwable) argument;
                // The cause is not used; the event is dropped from the channel whatever the
                // outcome.
                gestureSource.channel.remove(gestureEvent);
                return unit;
            case 21:
                ScrollAdapter adapter = (ScrollAdapter) first;
                DraggableNode draggableNode = (DraggableNode) second;
                long scaledDelta = Offsets.times(1.0f, ((DragDelta) argument).offset);
                Orientation orientation = draggableNode.orientation;
                ScrollConfig config = ScrollDefaults.CONFIG;
                // Picks the component of the packed offset along the drag orientation.
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaledDelta & 0xffffffffL : scaledDelta >> 32));
                adapter.target.scrollState.dispatchRawDelta(delta);
                return unit;
            case 22:
                ScrollScope scrollScope = (ScrollScope) first;
                ScrollingLogic scrollingLogic = (ScrollingLogic) second;
                DragDelta dragDelta = (DragDelta) argument;
                // The off-axis component is zeroed, and the delta is negated when the drag is
                // reversed.
                scrollScope.scrollBy(1, Offsets.times(dragDelta.reversed ? -1.0f : 1.0f, scrollingLogic.orientation == Orientation.Horizontal ? Offsets.copy(dragDelta.offset, 0.0f, 1) : Offsets.copy(dragDelta.offset, 0.0f, 2)));
                return unit;
            case 23:
                FlingState flingState = (FlingState) first;
                Function1 onDelta = (Function1) second;
                ((Long) argument).longValue();
                float pendingDelta = flingState.pendingDelta;
                // The pending delta is reset before the callback, so a delta that arrives during
                // the callback goes to the next frame and is not lost.
                flingState.pendingDelta = 0.0f;
                onDelta.invoke(Float.valueOf(pendingDelta));
                return unit;
            case 24:
                ValueHolder valueHolder = (ValueHolder) first;
                InsetsValue insetsValue = (InsetsValue) second;
                InsetsValue otherInsets = (InsetsValue) argument;
                valueHolder.state.setValue(new InsetsPair(insetsValue, otherInsets));
                return unit;
            case 25:
                Shape shape = (Shape) first;
                BrushHolder brushHolder = (BrushHolder) second;
                CacheDrawScope cacheScope = (CacheDrawScope) argument;
                // The outline is computed once per cache pass; the draw-behind lambda reuses it
                // until the size or layout direction changes.
                Outline outline = shape.createOutline(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope);
                SwitchLambda drawOutline = new SwitchLambda(26, outline, brushHolder);
                DrawLambda drawLambda = new DrawLambda(17, drawOutline);
                return cacheScope.onDrawBehind(drawLambda);
            case 26:
                Outline shapeOutline = (Outline) first;
                BrushHolder outlineBrushHolder = (BrushHolder) second;
                DrawScope drawScope = (DrawScope) argument;
                Outline.drawOutline(drawScope, shapeOutline, outlineBrushHolder.brush());
                return unit;
            case 27:
                DataSource dataSource = (DataSource) first;
                DataRequest dataRequest = (DataRequest) second;
                Intrinsics.checkNotNullParameter((CreationExtras) argument, "$this$initializer");
                return new PermissionViewModel(dataSource, dataRequest);
            case 28:
                OffsetNode offsetNode = (OffsetNode) first;
                Placeable placeable = (Placeable) second;
                PlacementScope placementScope = (PlacementScope) argument;
                // placeRelative mirrors the x offset in right-to-left layouts; place does not.
                if (offsetNode.rtlAware) {
                    PlacementScope.placeRelative(placementScope, placeable, placementScope.roundToPx(offsetNode.x), placementScope.roundToPx(offsetNode.y));
                } else {
                    PlacementScope.place(placementScope, placeable, placementScope.roundToPx(offsetNode.x), placementScope.roundToPx(offsetNode.y));
                }
                return unit;
            default:
                InsetsNode insetsNode = (InsetsNode) first;
                View view = (View) second;
                DisposableEffectScope effectScope10 = (DisposableEffectScope) argument;
                InsetsListener insetsListener = insetsNode.insetsListener;
                // Only the first attach installs the listeners on the view.
                if (insetsNode.attachCount == 0) {
                    int sdkLevel = SdkInfo.level;
                    InsetsCompat.setListener(view, insetsListener);
                    // When the view is already attached, insets are requested again so the new
                    // listener receives the current values.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    view.setWindowInsetsAnimationCallback(insetsListener != null ? new AnimationCallbackWrapper(insetsListener) : null);
                }
                insetsNode.attachCount++;
                return new DisposeAction(7, insetsNode, view);
        }
    }
}
