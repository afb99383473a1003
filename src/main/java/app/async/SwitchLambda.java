/*
 * Packs many small one-argument callbacks into one Function1: kind picks a branch in invoke, and
 * first and second hold the two values that branch captured. Several branches register something,
 * such as a lifecycle observer, an animation, a child transition or an insets accessor, and return
 * a DisposeAction built from the same values, which suits effects that pair setup with cleanup.
 * Other branches draw content and then an overlay, pass input events to nodes, or feed drag deltas
 * into dragging and scrolling. Kind 8 creates a kind 11 instance and kind 25 creates a kind 26
 * instance. Each cast assumes the captured values match the kind, and a mismatch throws
 * ClassCastException.
 */
package app.async;

import android.os.Handler;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.foundation.gestures.DragEvent;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.internal.NavControllerImpl;

import app.glance.remote.DisposeAction;
import app.navigation.MetricDetailViewModel;

import bridge.DrawScopeBridge;
import bridge.GesturesBridge;
import bridge.KeyInputBridge;
import bridge.LaunchBridge;
import bridge.OffsetBridge;
import bridge.OffsetNodeBridge;
import bridge.OutlineBridge;
import bridge.SuspendBlockBridge;
import bridge.TransitionBridge;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import metrics.DataRequest;
import metrics.DataSource;

public final class SwitchLambda implements Function1 {
    /**
     * Branch selector read by invoke: values 0 through 28 have their own cases, and any other
     * value falls to the default window-insets branch.
     */
    public final int kind;

    /**
     * First captured value, cast according to kind, for example a Handler for kind 0 or the owning
     * Thread for kind 11.
     */
    public final Object first;

    /**
     * Second captured value, cast according to kind; kind 13 accepts null here, and kind 8 does
     * not pass it to its DisposeAction.
     */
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
                Handler handler = (Handler) first;
                Runnable task = (Runnable) second;
                // Removes every pending post of the captured runnable; the argument is not used.
                handler.removeCallbacks(task);
                return unit;
            case 1:
                LegacyTextFieldState textFieldState = (LegacyTextFieldState) first;
                Brush brush = (Brush) second;
                ContentDrawScope contentScope = (ContentDrawScope) argument;
                contentScope.drawContent();
                // The brush overlay is drawn after the content and only while the autofill highlight
                // is on or the field was just autofilled.
                if (textFieldState.getAutofillHighlightOn() || textFieldState.getJustAutofilled()) {
                    DrawScopeBridge.drawRect(contentScope, brush, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 2:
                MutableState pressInteraction = (MutableState) first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) second;
                // This branch changes nothing itself and only returns DisposeAction variant 0,
                // which holds the press state and the interaction source.
                return new DisposeAction(0, pressInteraction, interactionSource);
            case 3:
                NavDestination destination = (NavDestination) first;
                NavController controller = (NavController) second;
                NavOptionsBuilder builder = (NavOptionsBuilder) argument;
                // Throws when the builder is null.
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                // Enter and exit animations are set to 0 for every navigation built here.
                builder.anim((Function1<AnimBuilder, Unit>) anim -> { anim.setEnter(0); anim.setExit(0); return Unit.INSTANCE; });
                // Only a graph destination has its hierarchy searched; any other destination
                // leaves the builder with just the animation settings.
                if (destination instanceof NavGraph) {
                    // Walks the graph and its ancestors, looking for the parent of the
                    // controller's current destination. A match ends the loop without popUpTo.
                    // Only when no entry matches does the builder pop up to the start destination
                    // of the controller's graph, so navigating to a graph from outside clears the
                    // back stack down to that start.
                    Iterator it = NavDestination.Companion.getHierarchy(destination).iterator();
                    NavDestination candidate;
                    NavDestination current;
                    do {
                        if (!it.hasNext()) {
                            // The empty block leaves every PopUpToBuilder option as it was.
                            builder.popUpTo(NavGraph.Companion.findStartDestination(controller.getGraph()).getId(), (Function1<PopUpToBuilder, Unit>) popUpTo -> Unit.INSTANCE);
                            return unit;
                        }
                        candidate = (NavDestination) it.next();
                        // The current destination is read again on each step; when there is none,
                        // the comparison is made against null.
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(candidate, current != null ? current.getParent() : null));
                }
                return unit;
            case 4:
                State visibleEntries = (State) first;
                ComposeNavigator composeNavigator = (ComposeNavigator) second;
                // This branch changes nothing itself; DisposeAction variant 2 receives the
                // visible-entries state and the navigator.
                return new DisposeAction(2, visibleEntries, composeNavigator);
            case 5:
                NavControllerImpl navControllerImpl = (NavControllerImpl) first;
                LifecycleOwner owner = (LifecycleOwner) second;
                Objects.requireNonNull(navControllerImpl);
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Moves the controller's single observer between owners. When the owner differs
                // from the stored one, the observer is removed from the old owner's lifecycle, the
                // new owner is stored, and the observer is added to the new lifecycle. An equal
                // owner changes nothing, so repeated calls do not add the observer twice.
                LifecycleObserver observer = navControllerImpl.getLifecycleObserver$navigation_runtime_release();
                if (!owner.equals(navControllerImpl.getLifecycleOwner$navigation_runtime_release())) {
                    LifecycleOwner previousOwner = navControllerImpl.getLifecycleOwner$navigation_runtime_release();
                    if (previousOwner != null) {
                        Lifecycle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    navControllerImpl.setLifecycleOwner$navigation_runtime_release(owner);
                    owner.getLifecycle().addObserver(observer);
                }
                return new DisposeAction();
            case 6:
                InfiniteTransition infiniteTransition = (InfiniteTransition) first;
                InfiniteTransition.TransitionAnimationState transitionAnimation = (InfiniteTransition.TransitionAnimationState) second;
                // The animation is added now, and DisposeAction variant 3 receives the same pair.
                infiniteTransition.addAnimation$animation_core(transitionAnimation);
                return new DisposeAction(3, infiniteTransition, transitionAnimation);
            case 7:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Transition transition = (Transition) second;
                // UNDISPATCHED runs the animateTo job on the calling thread until its first
                // suspension, rather than queuing it on the scope's dispatcher.
                LaunchBridge.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, TransitionBridge.animateToJob(transition, null), 1);
                return new DisposeAction();
            case 8:
                SeekableTransitionState seekableState = (SeekableTransitionState) first;
                CoroutineScope launchScope = (CoroutineScope) second;
                Thread currentThread = Thread.currentThread();
                // The state's snapshot observer is bound to the thread running this effect; work posted
                // from other threads is launched in launchScope (see kind 11).
                seekableState.setSnapshotStateObserver$animation_core(new SnapshotStateObserver(new SwitchLambda(11, currentThread, launchScope)));
                return new DisposeAction(8, seekableState);
            case 9:
                Transition parentTransition = (Transition) first;
                TransitionInstance childTransition = (TransitionInstance) second;
                // The child is registered with the parent now, and DisposeAction variant 4
                // receives the same pair.
                parentTransition.addTransition$animation_core(childTransition);
                return new DisposeAction(4, parentTransition, childTransition);
            case 10:
                Transition deferredOwner = (Transition) first;
                Transition.DeferredAnimation deferredAnimation = (Transition.DeferredAnimation) second;
                // Nothing is added here; DisposeAction variant 5 receives the owner transition and
                // the deferred animation.
                return new DisposeAction(5, deferredOwner, deferredAnimation);
            case 11:
                // first is compared by identity with the current thread, so it must be the Thread
                // that kind 8 captured.
                CoroutineScope runScope = (CoroutineScope) second;
                Function0 block = (Function0) argument;
                // Runs inline on the owning thread, otherwise launches it in the scope.
                if (first == Thread.currentThread()) {
                    block.invoke();
                } else {
                    // Off the owning thread, the block is wrapped as a suspend block and launched,
                    // so this call returns Unit before the block has run.
                    LaunchBridge.launch(runScope, null, null, SuspendBlockBridge.of(block, null, 0), 3);
                }
                return unit;
            case 12:
                Transition animatedTransition = (Transition) first;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) second;
                // As in kind 6, but for a finite Transition: the animation is added now, and
                // DisposeAction variant 6 receives the same pair.
                animatedTransition.addAnimation$animation_core(animationState);
                return new DisposeAction(6, animatedTransition, animationState);
            case 13:
                Function0 onDismiss = (Function0) first;
                Function0 shouldClose = (Function0) second;
                TextContextMenuSession session = (TextContextMenuSession) argument;
                // onDismiss runs first every time, even when the session then stays open.
                onDismiss.invoke();
                // With no shouldClose predicate the session always closes after onDismiss has run.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    session.close();
                }
                return unit;
            case 14:
                MutableInteractionSource endSource = (MutableInteractionSource) first;
                Interaction endInteraction = (Interaction) second;
                // tryEmit reports whether the interaction was delivered; that result is dropped
                // here.
                endSource.tryEmit(endInteraction);
                return unit;
            case 15:
                Path path = (Path) first;
                Brush pathBrush = (Brush) second;
                ContentDrawScope pathScope = (ContentDrawScope) argument;
                pathScope.drawContent();
                // The content is drawn first, and the captured path is then filled with the brush
                // on top of it.
                DrawScopeBridge.drawPath(pathScope, path, pathBrush, 0.0f, null, 60);
                return unit;
            case 16:
                Outline.Generic genericOutline = (Outline.Generic) first;
                Brush outlineBrush = (Brush) second;
                ContentDrawScope outlineScope = (ContentDrawScope) argument;
                outlineScope.drawContent();
                // Same as kind 15, except that the path comes from a generic outline.
                DrawScopeBridge.drawPath(outlineScope, genericOutline.getPath(), outlineBrush, 0.0f, null, 60);
                return unit;
            case 17:
                KeyEvent keyEvent = (KeyEvent) first;
                Ref.BooleanRef keyHandled = (Ref.BooleanRef) second;
                boolean handledKey = KeyInputBridge.onKeyEvent((KeyInputModifierNode) argument, keyEvent);
                // The flag accumulates across calls: once any node reports the key as handled, it
                // stays true.
                keyHandled.element = keyHandled.element || handledKey;
                // The result stays true while no node has handled the event and becomes false
                // afterwards. Example: if node A returns false and node B returns true, A's call
                // yields true and B's call yields false.
                return Boolean.valueOf(!keyHandled.element);
            case 18:
                RotaryScrollEvent rotaryEvent = (RotaryScrollEvent) first;
                Ref.BooleanRef rotaryHandled = (Ref.BooleanRef) second;
                boolean handledRotary = ((RotaryInputModifierNode) argument).onRotaryScrollEvent(rotaryEvent);
                // Same accumulation as kind 17, applied to rotary scroll events.
                rotaryHandled.element = rotaryHandled.element || handledRotary;
                return Boolean.valueOf(!rotaryHandled.element);
            case 19:
                MutableInteractionSource cancelSource = (MutableInteractionSource) first;
                PressInteraction.Cancel cancelInteraction = (PressInteraction.Cancel) second;
                // Emits the cancel interaction without suspending; whether it was delivered is
                // ignored.
                cancelSource.tryEmit(cancelInteraction);
                return unit;
            case 20:
                MutableVector requests = (MutableVector) first;
                // The cause is not used; the request is dropped from the queue whatever the
                // outcome.
                requests.remove(second);
                return unit;
            case 21:
                DragScope dragScope = (DragScope) first;
                Orientation orientation = (Orientation) second;
                // The delta is multiplied by 1.0, which leaves it unchanged. The packed offset
                // keeps x in its high 32 bits and y in its low 32 bits, and the chosen half is
                // reinterpreted as a float.
                long scaledDelta = OffsetBridge.times(1.0f, GesturesBridge.delta((DragEvent.DragDelta) argument));
                // Picks the component of the packed offset along the drag orientation.
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaledDelta & 0xffffffffL : scaledDelta >> 32));
                dragScope.dragBy(delta);
                return unit;
            case 22:
                NestedScrollScope scrollScope = (NestedScrollScope) first;
                ScrollingLogic scrollingLogic = (ScrollingLogic) second;
                DragEvent.DragDelta dragDelta = (DragEvent.DragDelta) argument;
                // The off-axis component is zeroed, and the delta is negated when the scroll is
                // reversed.
                GesturesBridge.scrollByWithOverscroll(scrollScope, 1, OffsetBridge.times(dragDelta.isIndirectPointerEvent() ? -1.0f : 1.0f, GesturesBridge.singleAxisOffset(scrollingLogic, GesturesBridge.delta(dragDelta))));
                return unit;
            case 23:
                UpdatableAnimationState flingState = (UpdatableAnimationState) first;
                Function1 onDelta = (Function1) second;
                float pendingDelta = flingState.getValue();
                // The value is reset before the callback, so a value that arrives during
                // the callback goes to the next frame and is not lost.
                flingState.setValue(0.0f);
                // The full pending delta is passed boxed as a Float, even when it is 0.
                onDelta.invoke(Float.valueOf(pendingDelta));
                return unit;
            case 24:
                MutableWindowInsets mutableInsets = (MutableWindowInsets) first;
                WindowInsets insets = (WindowInsets) second;
                WindowInsets excluded = (WindowInsets) argument;
                // Stores the captured insets minus the excluded ones, side by side and never below
                // zero. For example, a bottom inset of 48 with an excluded bottom of 20 leaves 28.
                mutableInsets.setInsets(WindowInsetsKt.exclude(insets, excluded));
                return unit;
            case 25:
                Shape shape = (Shape) first;
                ColorProducer colorProducer = (ColorProducer) second;
                CacheDrawScope cacheScope = (CacheDrawScope) argument;
                // The outline is built once for each cache pass, from the shape and the scope's
                // size. The draw-behind block reuses it on every draw until the cache is rebuilt.
                Outline outline = OutlineBridge.createOutline(shape, cacheScope);
                return cacheScope.onDrawBehind(new SwitchLambda(26, outline, colorProducer));
            case 26:
                Outline shapeOutline = (Outline) first;
                ColorProducer outlineColor = (ColorProducer) second;
                DrawScope drawScope = (DrawScope) argument;
                // The color is read from the producer at draw time, so a color change does not
                // require a new outline.
                OutlineBridge.drawOutline(drawScope, shapeOutline, outlineColor);
                return unit;
            case 27:
                DataSource dataSource = (DataSource) first;
                DataRequest dataRequest = (DataRequest) second;
                // Throws when the extras are null; the extras themselves are not used to build the
                // view model.
                Intrinsics.checkNotNullParameter((CreationExtras) argument, "$this$initializer");
                return new MetricDetailViewModel(dataSource, dataRequest);
            case 28:
                Modifier.Node offsetNode = (Modifier.Node) first;
                Placeable placeable = (Placeable) second;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) argument;
                // placeRelative mirrors x in right-to-left layouts, while place uses x as given;
                // both use a zIndex of 0.
                if (OffsetNodeBridge.rtlAware(offsetNode)) {
                    placementScope.placeRelative(placeable, OffsetNodeBridge.x(placementScope, offsetNode), OffsetNodeBridge.y(placementScope, offsetNode), 0.0f);
                } else {
                    placementScope.place(placeable, OffsetNodeBridge.x(placementScope, offsetNode), OffsetNodeBridge.y(placementScope, offsetNode), 0.0f);
                }
                return unit;
            default:
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) first;
                View view = (View) second;
                // Only the first attach installs the listeners on the view.
                // When the view is already attached, insets are requested again so the new
                // listener receives the current values.
                insetsHolder.incrementAccessors(view);
                // DisposeAction variant 7 receives the same holder and view that were passed to
                // incrementAccessors.
                return new DisposeAction(7, insetsHolder, view);
        }
    }
}
