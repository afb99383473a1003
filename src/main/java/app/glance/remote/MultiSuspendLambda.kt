/*
 * Runs one of six suspending jobs selected by [kind], each as a resumable state machine. Kind 0
 * presses at a packed offset after cancelling the last press. Kind 1 runs a node's pre-show hook
 * and then shows a text context menu. Kind 2 classifies text. Kind 3 waits for a job and then
 * emits a press and its release. Kind 4 animates a scroll, and kind 5 sends a frame time to a
 * frame clock after a delay or a yield. invoke calls create for a fresh copy bound to the new
 * continuation, then starts it with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.glance.remote

import android.view.textclassifier.TextClassifier
import bridge.SuspendAnimationBridge
import kotlin.coroutines.Continuation
import bridge.DelayBridge
import bridge.YieldBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.glance.session.InteractiveFrameClock
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import bridge.ThrowOnFailureBridge
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import bridge.PlatformSelectionBehaviorsImplBridge
import kotlin.coroutines.jvm.internal.SuspendLambda
import bridge.InteractiveFrameClockBridge.frameClock
import bridge.InteractiveFrameClockBridge.lastFrame
import bridge.InteractiveFrameClockBridge.lock
import bridge.JobBridge.join
import bridge.MutableInteractionSourceBridge.emit
import bridge.Reflect
import bridge.ScrollableBridge
import bridge.ScrollingLogicBridge.toFloat
import bridge.TextContextMenuProviderBridge.showTextContextMenu

/**
 * Suspending block whose body is chosen by [kind]; [label] is the resume point of the
 * running body and [frame] holds the value kept across a suspension.
 */
class MultiSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and is set before each suspending call, so a resumed call enters the branch
     * after that call. Any value the body does not expect throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val action: Any?
    @JvmField val time: Long
    /**
     * Holds whichever value must survive a suspension; its meaning differs per kind.
     */
    @JvmField var frame: Any? = null

    constructor(
        time: Long,
        completion: Continuation<Any?>?,
        text: CharSequence?,
        classifier: PlatformSelectionBehaviorsImpl?,
    ) : super(2, completion) {
        this.kind = 2
        this.target = classifier
        this.action = text
        this.time = time
    }

    /**
     * value is the TextClassifier for kind 2, a NestedScrollScope for kind 4 and a CoroutineScope
     * otherwise. Kinds 2 and 4 keep it in frame through create; the other kinds never read it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val classifier = value as TextClassifier
                return (create(classifier, completion as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val scrollScope = value as NestedScrollScope
                return (create(scrollScope, completion as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Copies the captures into a new instance with label 0. Kinds 1 and 5 also carry their frame
     * value into the constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                val pressState = target as MutableState<Any?>
                val emitter = action as MutableInteractionSource?
                return MultiSuspendLambda(pressState, time, emitter, completion, 0)
            }
            1 -> {
                val controller = frame as DelegatingNode
                val handler = target as TextContextMenuProvider
                val request = action as TextContextMenuDataProvider
                return MultiSuspendLambda(controller, time, handler, request, completion)
            }
            2 -> {
                val classifier = target as PlatformSelectionBehaviorsImpl
                val text = action as CharSequence
                val block = MultiSuspendLambda(time, completion, text, classifier)
                // The classifier passed to invoke is kept in frame, where kind 2 reads it on
                // first entry.
                block.frame = value
                return block
            }
            3 -> {
                val job = target as Job
                val emitter = action as MutableInteractionSource
                return MultiSuspendLambda(job, time, emitter, completion, 3)
            }
            4 -> {
                val scrollable = target as ScrollingLogic
                val consumed = action as Ref.FloatRef
                val block = MultiSuspendLambda(scrollable, time, consumed, completion, 4)
                // The scroll scope from invoke is kept in frame, where kind 4 reads it on first
                // entry.
                block.frame = value
                return block
            }
            else -> return MultiSuspendLambda(frame as Ref.LongRef, target as Ref.LongRef, action as InteractiveFrameClock, time, completion)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Cancels a pending press, then emits a new press at the given position.
            0 -> {
                // A null emitter means presses are only recorded in the state and never emitted.
                val emitter = action as MutableInteractionSource?
                val pressState = target as MutableState<Any?>
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        // Any earlier press is cancelled and cleared before the new press is made.
                        val previous = pressState.value as PressInteraction.Press?
                        if (previous != null) {
                            val cancel = PressInteraction.Cancel(previous)
                            if (emitter != null) {
                                frame = pressState
                                label = 1
                                if (emitter.emit(cancel, this) === suspended) {
                                    return suspended
                                }
                            }
                            pressState.value = null
                        }
                    }
                    // This is the resume after the cancel was emitted. Clearing here and then
                    // falling through to the new press keeps the same order as the path that does
                    // not suspend.
                    1 -> {
                        val resetState = frame as MutableState<Any?>
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        resetState.value = null
                    }
                    // This is the resume after the new press was emitted. frame holds that press,
                    // and only now is it stored in the state.
                    2 -> {
                        val press = frame as PressInteraction.Press
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        pressState.value = press
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // time is the packed value of an Offset, so the press lands at the position it
                // holds.
                val press = PressInteraction.Press(Offset(time))
                if (emitter != null) {
                    // The press is saved in frame before the emit so that the resume at label 2
                    // can store it.
                    frame = press
                    label = 2
                    if (emitter.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                pressState.value = press
                return Unit
            }
            // Waits for the pending handle work, then passes the request on.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        // The hook is read by reflection from the node kept in frame. When it is
                        // null, the menu is shown straight away.
                        val pending = Reflect.field("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode", "onPreShowContextMenu").get(frame) as Function2<Any?, Any?, Any?>?
                        if (pending != null) {
                            label = 1
                            // The hook receives the offset built from time and may suspend; on
                            // resume, label 1 falls through to show the menu.
                            if (pending.invoke(Offset(time), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ThrowOnFailureBridge.throwOnFailure(result.value)
                    2 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val handler = target as TextContextMenuProvider
                val request = action as TextContextMenuDataProvider
                // Setting label 2 makes a resume after showing the menu end the block with Unit.
                label = 2
                if (handler.showTextContextMenu(request, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Classifies the text with the given classifier.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        // The classifier came in through invoke, and create stored it in frame.
                        val classifier = frame as TextClassifier
                        val selection = target as PlatformSelectionBehaviorsImpl
                        val text = action as CharSequence
                        label = 1
                        if (PlatformSelectionBehaviorsImplBridge.classifyText(selection, text, time, classifier, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ThrowOnFailureBridge.throwOnFailure(result.value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the job, then emits a press followed by its release.
            3 -> {
                // This cast has no null allowance, so this kind needs an emitter, unlike kind 0.
                val emitter = action as MutableInteractionSource
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // release stays null on first entry and after the join. It is filled from frame
                // only when resuming after the press was emitted, which tells the code below
                // whether the press still has to be sent.
                var release: PressInteraction.Release? = null
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        val job = target as Job
                        label = 1
                        // The press is emitted only after the job has completed.
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ThrowOnFailureBridge.throwOnFailure(result.value)
                    2 -> {
                        release = frame as PressInteraction.Release
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                    }
                    3 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (release == null) {
                    val press = PressInteraction.Press(Offset(time))
                    // The release is built from the press and saved in frame before the press is
                    // emitted, so a resume can emit the matching release.
                    release = PressInteraction.Release(press)
                    frame = release
                    label = 2
                    if (emitter.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // frame is cleared before the last emit because nothing is needed after it.
                frame = null
                label = 3
                if (emitter.emit(release, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Animates a scroll by the converted distance.
            4 -> {
                val scrollable = target as ScrollingLogic
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        val scrollScope = frame as NestedScrollScope
                        // The distance comes from time through the bridge conversion. The
                        // animation runs from 0 to that distance and hands each step to the
                        // consumer built from the float ref, the scrollable and the scroll scope.
                        val distance = scrollable.toFloat(time)
                        val consumed = action as Ref.FloatRef
                        val consumer = ScrollableBridge.semanticsScrollByLambda(consumed, scrollable, scrollScope, 4)
                        label = 1
                        if (SuspendAnimationBridge.animate(0.0f, distance, null, consumer, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ThrowOnFailureBridge.throwOnFailure(result.value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits until the end time has passed (or yields), then records the frame time.
            else -> {
                val tracker = action as InteractiveFrameClock
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val useCurrentTime: Boolean
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        // The gap is divided by 1,000,000 to get the delay in milliseconds. For
                        // example, start 2,000,000,000 and end 2,016,500,000 give a 16 ms delay,
                        // and a gap under 1,000,000 truncates to a zero delay.
                        val start = (frame as Ref.LongRef).element
                        val end = (target as Ref.LongRef).element
                        if (start < end) {
                            val delayMillis = (end - start) / 1000000L
                            label = 2
                            if (DelayBridge.delay(delayMillis, this) === suspended) {
                                return suspended
                            }
                            useCurrentTime = true
                        } else {
                            // When the end is not after the start, the block only yields and then
                            // reports the stored time.
                            label = 1
                            if (YieldBridge.`yield`(this) === suspended) {
                                return suspended
                            }
                            useCurrentTime = false
                        }
                    }
                    1 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        useCurrentTime = false
                    }
                    2 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        useCurrentTime = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After a delay the current System.nanoTime is sent; after a yield the stored time
                // is sent.
                if (useCurrentTime) {
                    val nanoTime = System.nanoTime()
                    tracker.frameClock.sendFrame(nanoTime)
                    // lastFrame is written under the tracker's lock, after sendFrame has been
                    // called outside the lock.
                    synchronized(tracker.lock) {
                        tracker.lastFrame = nanoTime
                    }
                } else {
                    val frameTime = time
                    tracker.frameClock.sendFrame(frameTime)
                    synchronized(tracker.lock) {
                        tracker.lastFrame = frameTime
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Kind 1 keeps the node in frame because its first entry reads the hook from that node.
     */
    constructor(
        controller: DelegatingNode?,
        time: Long,
        handler: TextContextMenuProvider?,
        request: TextContextMenuDataProvider?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 1
        this.frame = controller
        this.time = time
        this.target = handler
        this.action = request
    }

    /**
     * Shared by kinds 0, 3 and 4, with the caller supplying the kind.
     */
    constructor(
        target: Any?,
        time: Long,
        action: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.time = time
        this.action = action
    }

    /**
     * Kind 5 keeps the start reference in frame and the end reference in target, which is where
     * its first entry reads them.
     */
    constructor(
        startTime: Ref.LongRef?,
        endTime: Ref.LongRef?,
        tracker: InteractiveFrameClock?,
        time: Long,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 5
        this.frame = startTime
        this.target = endTime
        this.action = tracker
        this.time = time
    }
}
