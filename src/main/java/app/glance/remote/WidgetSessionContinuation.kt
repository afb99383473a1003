/*
 * Packs many unrelated suspend bodies into one resumable state machine: each object carries a kind
 * tag and a captured value, invoke makes a fresh copy through create and starts it, and
 * invokeSuspend dispatches on kind to run the matching body. Inside a body the label field records
 * how far it got, so when a suspending call returns COROUTINE_SUSPENDED the same object is later
 * resumed with the result and enters the branch after that call. Most bodies have one suspension
 * point and finish with Unit; kind 9 loops without end, kinds 13 and 14 never suspend, and kind 10
 * returns its inner result. The file-level suppressions let the bodies touch internal Compose and
 * Glance members directly, alongside the bridge helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.glance.remote

import android.content.Context
import android.util.Log
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.DefaultDebugIndication
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceRemoteViewsService
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.NopCollector
import kotlin.jvm.internal.Ref
import bridge.AnimatableBridge.stop
import bridge.AnimationSpecBridge
import bridge.BringIntoViewModifierNodeBridge
import bridge.ChannelBridge.receive
import bridge.CoroutineScopeBridge
import bridge.CursorAnimationStateBridge
import bridge.DataStoreBridge.updateData
import bridge.DefaultDebugIndicationBridge
import bridge.DefaultDebugIndicationBridge.interactionSource
import bridge.FlowBridge.collect
import bridge.GlanceAppWidgetManagerBridge
import bridge.GlanceAppWidgetManagerBridge.appWidgetManager
import bridge.GlanceAppWidgetManagerBridge.dataStore
import bridge.GlanceRemoteViewsFactoryBridge
import bridge.GlanceRemoteViewsFactoryBridge.appWidgetId
import bridge.LazyGridStateBridge.lastKnownFirstItemKey
import bridge.LazyGridStateBridge.remeasurement
import bridge.LazyGridStateBridge.scrollPosition
import bridge.LazyLayoutItemAnimatorBridge.keyIndexMap
import bridge.LazyLayoutScrollDeltaBetweenPassesBridge._scrollDeltaBetweenPasses
import bridge.LazyListStateBridge.itemAnimator
import bridge.LazyListStateBridge.lastKnownFirstItemKey
import bridge.LazyListStateBridge.remeasurement
import bridge.LazyListStateBridge.scrollPosition
import bridge.MagnifierNodeBridge
import bridge.MagnifierNodeBridge.drawSignalChannel
import bridge.MagnifierNodeBridge.magnifier
import bridge.MonotonicFrameClockBridge
import bridge.MonotonicFrameClockBridge.withFrameNanos
import bridge.MouseWheelScrollingLogicBridge.channel
import bridge.NonTouchScrollingLogicBridge
import bridge.SeekableTransitionStateBridge
import bridge.SuspendAnimationBridge

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs
 * and [captured] holds the value that body works on.
 */
class WidgetSessionContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Chooses both the body run by invokeSuspend and the copy rule used by create; kinds 0 to 14
     * have their own branches, and every other value runs the scroll-delta spring animation at the
     * end of invokeSuspend.
     */
    @JvmField
    val kind: Int

    /**
     * The object the selected body casts and works on, so a value of the wrong type for the kind
     * fails with ClassCastException on the first run; kind 11 also writes its scope back here
     * before each suspension.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Resume point of the state machine, set just before each suspending call so the next
     * invokeSuspend takes the branch after it; kinds 13 and 14 never suspend and reuse it to hold
     * the target item index.
     */
    @JvmField
    var label = 0

    /**
     * Only kind 11 is built this way, and captured stays null until create stores the scope in
     * it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 11
    }

    /**
     * General form used by most kinds: kind and captured value are stored as given, arity is 2 and
     * label starts at 0.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind 6 wrapper: the block is later called with this object as its continuation, so a
     * suspension inside the block becomes this lambda's suspension.
     */
    constructor(block: Function1<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 6
        captured = block
    }

    // For the scroll variants the label field carries the target item index.
    constructor(state: ScrollableState, index: Int, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = state
        label = index
    }

    /**
     * Builds a fresh copy bound to the caller's continuation and runs it at once; kind 9 reports
     * suspension whatever its body returns, kinds 13 and 14 report Unit, and for the other kinds
     * the body's own return value, possibly COROUTINE_SUSPENDED, passes through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the receiver, which only kind 11 keeps; p2 must be a Continuation or this cast
        // fails.
        val lambda = create(p1, p2 as Continuation<*>) as WidgetSessionContinuation
        return when (kind) {
            9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            13, 14 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each copy keeps the kind and carries the captured value over. Kind 11 is the
     * exception: it takes the invoke receiver as its scope instead.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new object per run keeps each run's label and captured state apart, so one template
        // object can be started many times.
        val cont = completion as Continuation<Any?>
        return when (kind) {
            6 -> WidgetSessionContinuation(captured as Function1<*, *>, cont)
            11 -> {
                val lambda = WidgetSessionContinuation(2, cont)
                lambda.captured = value
                lambda
            }
            // The scroll constructor copies label so the target index travels into the new run;
            // the general constructor would leave it at 0 and scroll to the first item.
            13, 14 -> WidgetSessionContinuation(captured as ScrollableState, label, cont, kind)
            else -> WidgetSessionContinuation(captured, cont, kind)
        }
    }

    /**
     * Each label branch first calls throwOnFailure on the incoming result, so an exception from a
     * resumed call is rethrown here instead of being read as a value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = captured as CursorAnimationState
                        label = 1
                        // Hands the cursor holder's lambda to the bridge's coroutineScope with
                        // this object as continuation; on suspension, label 1 makes the resume
                        // only rethrow failures and return Unit.
                        if (CoroutineScopeBridge.coroutineScope(CursorAnimationStateBridge.snapToVisibleAndAnimateLambda(holder, null, 6), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = captured as Flow<*>
                        label = 1
                        // NopCollector drops every element, so only the flow's side effects and
                        // its completion or failure matter to this body.
                        if (flow.collect(NopCollector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                val node = captured as SuspendingPointerInputModifierNodeImpl
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler: PointerInputEventHandler = node.pointerInputEventHandler
                        // Label 2 is set here while the branch below accepts 1 or 2, so either
                        // value resumes into the same finishing step.
                        label = 2
                        // The suspend lambda calls the handler's invoke with the node as its
                        // receiver, and startCoroutineUninterceptedOrReturn runs it on this thread
                        // without dispatch, returning its result or COROUTINE_SUSPENDED.
                        val step: suspend () -> Unit = { handler.run { node.invoke() } }
                        if (step.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                // A failure of type ClosedSendChannelException while starting the session is logged and swallowed, so
                // the caller is not cancelled by it. Other exceptions still propagate.
                try {
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val service = captured as GlanceRemoteViewsService.GlanceRemoteViewsFactory
                            // The factory's widget id is wrapped as the Glance id that the session
                            // start takes.
                            val glanceId = AppWidgetId(service.appWidgetId)
                            label = 1
                            // Suspends until the bridge reports the session for that widget ready;
                            // label 1 then only rethrows any failure from that wait.
                            if (GlanceRemoteViewsFactoryBridge.startSessionIfNeededAndWaitUntilReady(service, glanceId, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> result.throwOnFailure()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Unit
                } catch (e: ClosedSendChannelException) {
                    Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val context = captured as Context
                        // A manager built from the context gives access to both the system widget
                        // manager and the Glance preference store used below.
                        val manager = GlanceAppWidgetManager(context)
                        label = 1
                        val packageName = context.packageName
                        // Class names of this app's own widget providers.
                        val providerClasses = manager.appWidgetManager.installedProviders
                            .filter { it.provider.packageName == packageName }
                            .map { it.provider.className }
                            .toSet()
                        // Rewrites the stored preferences through the bridge's clean-receivers
                        // lambda, given the provider set just computed; the updated data it
                        // returns is used only for the suspension check.
                        val returned = (manager.dataStore as DataStore<Preferences>)
                            .updateData(GlanceAppWidgetManagerBridge.cleanReceiversLambda(providerClasses, null, 4), this)
                        if (returned == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = captured as SeekableTransitionState<*>
                        label = 1
                        // Suspends while the bridge runs the transition state's animations; the
                        // resumed branch only rethrows failures before returning Unit.
                        if (SeekableTransitionStateBridge.runAnimations(target, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = captured as Function1<Continuation<Any?>, Any?>
                        label = 1
                        // The block receives this object as its continuation, so its later resume
                        // lands in label 1 here; a value it returns without suspending is dropped
                        // and Unit returned instead.
                        if (block.invoke(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            7 -> {
                val owner = captured as DefaultDebugIndication.DefaultDebugIndicationInstance
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Three fresh IntRef counters are made for each run and shared with the
                        // collector, so values from an earlier run never carry over.
                        val first = Ref.IntRef()
                        val second = Ref.IntRef()
                        val third = Ref.IntRef()
                        val source = owner.interactionSource.interactions
                        val collector = DefaultDebugIndicationBridge.onAttachCollector(first, second, third, owner, 2)
                        label = 1
                        // Collects the instance's interaction flow; this body finishes only when
                        // that collection ends or fails.
                        if (source.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = captured as FocusableNode
                        label = 1
                        // Suspends on the bridge's bringIntoView for the node, passing null as the
                        // second argument, then finishes with Unit.
                        if (BringIntoViewModifierNodeBridge.bringIntoView(target, null, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> {
                // Never finishes: waits for a frame or an update signal and refreshes the magnifier.
                val node = captured as MagnifierNode
                // Label 1 means the last suspension was a receive on the draw-signal channel, so
                // the first receive below is skipped; label 2 means a frame wait, whose content
                // update is done in its own branch.
                var resumedFromSignal = false
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> {
                        result.throwOnFailure()
                        resumedFromSignal = true
                    }
                    2 -> {
                        result.throwOnFailure()
                        node.magnifier?.let { it.updateContent() }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On a fresh start or after a frame, the body first waits for one draw signal when
                // a channel exists; with no channel it goes straight into the loop.
                if (!resumedFromSignal) {
                    val updates = node.drawSignalChannel
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Each turn waits one frame and updates the content when a magnifier exists, then
                // waits for the next draw signal; any suspension breaks out, and the label set
                // before it decides where the resume picks up.
                while (true) {
                    if (node.magnifier != null) {
                        val frameCallback = MagnifierNodeBridge.onAttachFrameLambda(27)
                        label = 2
                        if (MonotonicFrameClockBridge.withFrameMillis(frameCallback, this) == COROUTINE_SUSPENDED) {
                            break
                        }
                        node.magnifier?.let { it.updateContent() }
                    }
                    val updates = node.drawSignalChannel
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) == COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // Reached only through a break, so this body hands back suspension and never a
                // value of its own.
                COROUTINE_SUSPENDED
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = (captured as MouseWheelScrollingLogic).channel
                        label = 1
                        // The bridge's coroutineScope result is returned directly,
                        // COROUTINE_SUSPENDED included, instead of being replaced by Unit.
                        return CoroutineScopeBridge.coroutineScope(NonTouchScrollingLogicBridge.busyReceiveLambda(channel, null, 27), this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        // On resume the value the scope produced becomes this body's result, since
                        // throwOnFailure has already rethrown any failure.
                        result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Both branches read the scope from captured: create put the invoke
                        // receiver there, and the loop writes it back before each suspension so a
                        // resume can find it.
                        scope = captured as CoroutineScope
                    }
                    1 -> {
                        scope = captured as CoroutineScope
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits frame after frame for as long as the scope is active.
                while (scope.isActive) {
                    // A new frame callback is made for each frame waited on.
                    val frameCallback = NonTouchScrollingLogicBridge.busyReceiveJobFrameLambda(27)
                    captured = scope
                    label = 1
                    // The frame clock is looked up from this coroutine's context on each turn, and
                    // after each frame the loop checks isActive again, so a cancelled scope ends
                    // the body with Unit.
                    if (MonotonicFrameClockBridge.getMonotonicFrameClock(context).withFrameNanos(frameCallback, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = captured as Animatable<*, *>
                        label = 1
                        // Suspends until the bridge's stop returns for the Animatable, then
                        // finishes with Unit.
                        if (target.stop(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                // Runs to the end in one step with no suspension, which is why invoke reports Unit
                // for kinds 13 and 14.
                result.throwOnFailure()
                val state = captured as LazyListState
                val index = label
                val position = state.scrollPosition
                // Example: at index 5 with offset 0, a request for 5 keeps the animator; a request
                // for 7, or for 5 while the offset is 12, resets it and clears its key map.
                if (position.index != index || position.scrollOffset != 0) {
                    val prefetch = state.itemAnimator
                    prefetch.reset()
                    prefetch.keyIndexMap = null
                }
                // The offset requested is 0 for every call, and the last known first-item key is
                // dropped here and cleared on the position again on the next line.
                position.requestPositionAndForgetLastKnownKey(index, 0)
                position.lastKnownFirstItemKey = null
                // Remeasurement is forced only when a remeasurement object is attached; with none,
                // nothing is remeasured here.
                state.remeasurement?.forceRemeasure()
                Unit
            }
            14 -> {
                result.throwOnFailure()
                val state = captured as LazyGridState
                val index = label
                val position = state.scrollPosition
                // This mirrors kind 13 for the other state type: the prefetch is cancelled only
                // when the index or the offset changes.
                if (position.index != index || position.scrollOffset != 0) {
                    // The grid's item animator gets the same reset and key-map clear as the list's
                    // in kind 13.
                    val prefetch = state.itemAnimator
                    prefetch.reset()
                    prefetch.keyIndexMap = null
                }
                // As in kind 13, the grid is asked for the index at offset 0 and its last known
                // first-item key is cleared.
                position.requestPositionAndForgetLastKnownKey(index, 0)
                position.lastKnownFirstItemKey = null
                // Remeasurement is forced only when the grid state has one attached.
                state.remeasurement?.forceRemeasure()
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Every kind without its own branch lands here and casts captured to this
                        // type, so a value of any other type fails with ClassCastException.
                        val animatable = (captured as LazyLayoutScrollDeltaBetweenPasses)._scrollDeltaBetweenPasses as AnimationState<Float, AnimationVector1D>
                        val target = 0.0f
                        val spec = AnimationSpecBridge.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        // Springs the stored scroll-delta animation state toward 0 with the spec
                        // built above; label 1 lets the resume only rethrow failures and return
                        // Unit.
                        if (SuspendAnimationBridge.animateTo(animatable, target, spec, null, this, 8) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
