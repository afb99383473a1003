package app.glance.remote

import android.view.textclassifier.TextClassifier
import animation.Animations
import continuations.ContinuationHandle
import coroutines.Delays
import coroutines.Task
import coroutines.TaskScope
import events.EventSink
import fn.Fn2
import frames.FrameTimeTracker
import handles.HandleController
import handles.HandleRequest
import interaction.InteractionEmitter
import interaction.PressCancel
import interaction.PressRelease
import interaction.PressStart
import intrinsics.CoroutineMarker
import refs.FloatHolder
import refs.LongHolder
import requests.RequestHandler
import results.ResultChecks
import runtime.MutableValue
import scrolling.ScrollScopeHandle
import scrolling.ScrollableHandle
import selection.SelectionClassifier
import selection.SelectionSuspendBlock
import suspendblocks.SuspendBlock

/**
 * Suspending block whose body is chosen by [state]; [caseIndex] is the resume point of the
 * running body and [frame] holds the value kept across a suspension.
 */
class MultiSuspendLambda : SuspendBlock, Fn2 {
    /**
     * Resume point of the running body: 0 on first entry, raised before each suspending call so a
     * resume continues after it.
     */
    @JvmField var caseIndex: Int = 0
    @JvmField val state: Int
    @JvmField val target: Any?
    @JvmField val action: Any?
    @JvmField val time: Long
    /**
     * Holds whichever value must survive a suspension; its meaning differs per state.
     */
    @JvmField var frame: Any? = null

    constructor(
        time: Long,
        completion: ContinuationHandle?,
        text: CharSequence?,
        classifier: SelectionClassifier?,
    ) : super(2, completion) {
        this.state = 2
        this.target = classifier
        this.action = text
        this.time = time
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (state) {
            0 -> {
                val scope = value as TaskScope
                // Each call makes a fresh copy via create, so one block object can be started many
                // times without sharing resume state.
                return (create(completion as ContinuationHandle, scope) as MultiSuspendLambda).invokeSuspend(Unit)
            }
            1 -> {
                val scope = value as TaskScope
                return (create(completion as ContinuationHandle, scope) as MultiSuspendLambda).invokeSuspend(Unit)
            }
            2 -> {
                val classifier = value as TextClassifier
                return (create(completion as ContinuationHandle, classifier) as MultiSuspendLambda).invokeSuspend(Unit)
            }
            3 -> {
                val scope = value as TaskScope
                return (create(completion as ContinuationHandle, scope) as MultiSuspendLambda).invokeSuspend(Unit)
            }
            4 -> {
                val scrollScope = value as ScrollScopeHandle
                return (create(completion as ContinuationHandle, scrollScope) as MultiSuspendLambda).invokeSuspend(Unit)
            }
            else -> {
                val scope = value as TaskScope
                return (create(completion as ContinuationHandle, scope) as MultiSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (state) {
            0 -> {
                val pressState = target as MutableValue
                val emitter = action as InteractionEmitter?
                return MultiSuspendLambda(pressState, time, emitter, completion, 0)
            }
            1 -> {
                val controller = frame as HandleController
                val handler = target as RequestHandler
                val request = action as HandleRequest
                return MultiSuspendLambda(controller, time, handler, request, completion)
            }
            2 -> {
                val classifier = target as SelectionClassifier
                val text = action as CharSequence
                val block = MultiSuspendLambda(time, completion, text, classifier)
                // The classifier passed to invoke is kept in frame, where state 2 reads it on
                // first entry.
                block.frame = value
                return block
            }
            3 -> {
                val job = target as Task
                val emitter = action as InteractionEmitter
                return MultiSuspendLambda(job, time, emitter, completion, 3)
            }
            4 -> {
                val scrollable = target as ScrollableHandle
                val consumed = action as FloatHolder
                val block = MultiSuspendLambda(scrollable, time, consumed, completion, 4)
                block.frame = value
                return block
            }
            else -> return MultiSuspendLambda(frame as LongHolder, target as LongHolder, action as FrameTimeTracker, time, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            // Cancels a pending press, then emits a new press at the given position.
            0 -> {
                val emitter = action as InteractionEmitter?
                val pressState = target as MutableValue
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Any press still recorded is cancelled before a new one starts, so
                        // listeners never see two overlapping presses.
                        val previous = pressState.value as PressStart?
                        if (previous != null) {
                            val cancel = PressCancel(previous)
                            if (emitter != null) {
                                // The state is kept in frame so the resumed path can clear it
                                // after the cancel was emitted.
                                frame = pressState
                                caseIndex = 1
                                if (emitter.emit(cancel, this) === suspended) {
                                    return suspended
                                }
                            }
                            // Without an emitter the cancel is skipped but the recorded press is
                            // still cleared.
                            pressState.value = null
                        }
                    }
                    1 -> {
                        val resetState = frame as MutableValue
                        ResultChecks.throwOnFailure(result)
                        resetState.value = null
                    }
                    2 -> {
                        val press = frame as PressStart
                        ResultChecks.throwOnFailure(result)
                        // The press is stored only after it was emitted, so the state never names
                        // a press listeners have not seen.
                        pressState.value = press
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val press = PressStart(time)
                if (emitter != null) {
                    frame = press
                    caseIndex = 2
                    if (emitter.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                pressState.value = press
                return Unit
            }
            // Waits for the pending handle work, then passes the request on.
            1 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pending = (frame as HandleController).pendingBlock
                        // If earlier handle work is pending, it must finish before the new request
                        // is handled.
                        if (pending != null) {
                            caseIndex = 1
                            if (SelectionSuspendBlock(pending.target, this, 0).invokeSuspend(Unit) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val handler = target as RequestHandler
                val request = action as HandleRequest
                // Set before the call so that, if handling suspends, the resume returns Unit at
                // once.
                caseIndex = 2
                if (handler.handle(request, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Classifies the text with the given classifier.
            2 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val classifier = frame as TextClassifier
                        val selection = target as SelectionClassifier
                        val text = action as CharSequence
                        caseIndex = 1
                        // The classifier instance comes from frame; the whole result of
                        // classifying is left to the classify call.
                        if (SelectionClassifier.classify(selection, text, time, classifier, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the job, then emits a press followed by its release.
            3 -> {
                val emitter = action as InteractionEmitter
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                var release: PressRelease? = null
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val job = target as Task
                        caseIndex = 1
                        // The press is emitted only after the job finished, so it cannot
                        // interleave with that job's interactions.
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        // On resume after the press, the release built earlier is taken back from
                        // frame and the press is not sent again.
                        release = frame as PressRelease
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (release == null) {
                    val press = PressStart(time)
                    // The release refers to the same press object, so listeners can pair the two.
                    release = PressRelease(press)
                    frame = release
                    caseIndex = 2
                    if (emitter.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // Cleared before the last emit, as nothing is needed after the release is sent.
                frame = null
                caseIndex = 3
                if (emitter.emit(release, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Animates a scroll by the converted distance.
            4 -> {
                val scrollable = target as ScrollableHandle
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scrollScope = frame as ScrollScopeHandle
                        val distance = scrollable.offsetToFloat(time)
                        val consumed = action as FloatHolder
                        val consumer = IndexedConsumer(consumed, scrollable, scrollScope, 4)
                        caseIndex = 1
                        // The animation runs from 0 to the full distance; the consumer scrolls by
                        // each step and counts it in the shared holder.
                        if (Animations.animate(0.0f, distance, null, consumer, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits until the end time has passed (or yields), then records the frame time.
            else -> {
                val tracker = action as FrameTimeTracker
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val useCurrentTime: Boolean
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val start = (frame as LongHolder).value
                        val end = (target as LongHolder).value
                        if (start < end) {
                            // Times are in nanoseconds; dividing by 1000000 gives milliseconds, so
                            // 2500000 ns left waits 2 ms, and anything under 1 ms waits 0.
                            val delayMillis = (end - start) / 1000000L
                            caseIndex = 2
                            if (Delays.delay(delayMillis, this) === suspended) {
                                return suspended
                            }
                            // After a real wait the stored frame time is stale, so the current
                            // clock is used instead.
                            useCurrentTime = true
                        } else {
                            caseIndex = 1
                            // When the end time has already passed there is no wait, only a yield
                            // so other work can run.
                            if (Delays.yieldNow(this) === suspended) {
                                return suspended
                            }
                            useCurrentTime = false
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        useCurrentTime = false
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        useCurrentTime = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (useCurrentTime) {
                    val nanoTime = System.nanoTime()
                    (tracker.host.dispatcher as EventSink).send(IndexedValueEvent(2, nanoTime))
                    // The frame time is written under the tracker's lock, so readers holding the
                    // lock see a whole value.
                    synchronized(tracker.lock) {
                        tracker.lastFrameTime = nanoTime
                    }
                } else {
                    val frameTime = time
                    (tracker.host.dispatcher as EventSink).send(IndexedValueEvent(2, frameTime))
                    synchronized(tracker.lock) {
                        tracker.lastFrameTime = frameTime
                    }
                }
                return Unit
            }
        }
    }

    constructor(
        controller: HandleController?,
        time: Long,
        handler: RequestHandler?,
        request: HandleRequest?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        this.state = 1
        this.frame = controller
        this.time = time
        this.target = handler
        this.action = request
    }

    constructor(
        target: Any?,
        time: Long,
        action: Any?,
        completion: ContinuationHandle?,
        state: Int,
    ) : super(2, completion) {
        this.state = state
        this.target = target
        this.time = time
        this.action = action
    }

    constructor(
        startTime: LongHolder?,
        endTime: LongHolder?,
        tracker: FrameTimeTracker?,
        time: Long,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        this.state = 5
        this.frame = startTime
        this.target = endTime
        this.action = tracker
        this.time = time
    }
}
