package app.glance.remote

import animation.AnimatableValue
import animation.AnimationSpecValue
import continuations.ContinuationHandle
import coroutines.TaskScope
import fn.Fn0
import fn.Fn2
import interaction.InteractionEmitter
import interaction.InteractionEvent
import interaction.PressCancel
import interaction.PressRelease
import interaction.PressStart
import intrinsics.CoroutineMarker
import results.ResultChecks
import runtime.MutableValue
import suspendblocks.SuspendBlock

/**
 * Suspending block whose body is chosen by [state]: either ends a pending press, or animates
 * to fully shown or hidden depending on [flag] and then runs the finish callback.
 */
class FadeSuspendLambda : SuspendBlock, Fn2 {
    @JvmField var caseIndex: Int = 0
    @JvmField val state: Int
    @JvmField var frame: Any? = null
    @JvmField val flag: Boolean
    @JvmField val source: Any?
    @JvmField val holder: Any?

    constructor(
        animatable: AnimatableValue?,
        visible: Boolean,
        spec: AnimationSpecValue?,
        onFinished: Fn0?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        this.state = 1
        this.frame = animatable
        this.flag = visible
        this.source = spec
        this.holder = onFinished
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val state = this.state
        val scope = value as TaskScope
        val continuation = completion as ContinuationHandle
        when (state) {
            0 -> return (create(continuation, scope) as FadeSuspendLambda).invokeSuspend(Unit)
            else -> return (create(continuation, scope) as FadeSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (state) {
            0 -> {
                val pressState = source as MutableValue
                val emitter = holder as InteractionEmitter?
                return FadeSuspendLambda(pressState, flag, emitter, completion)
            }
            else -> {
                val animatable = frame as AnimatableValue
                val spec = source as AnimationSpecValue
                val onFinished = holder as Fn0
                return FadeSuspendLambda(animatable, flag, spec, onFinished, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                var pressState = source as MutableValue
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val press = pressState.value as PressStart?
                        if (press != null) {
                            val emitter = holder as InteractionEmitter?
                            // A released press is reported as a release, otherwise as a cancel.
                            val interaction: InteractionEvent = if (flag) PressRelease(press) else PressCancel(press)
                            if (emitter != null) {
                                // The state is kept in frame so the resume path can clear it once
                                // the event is emitted.
                                frame = pressState
                                caseIndex = 1
                                val emitted = emitter.emit(interaction, this)
                                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                                if (emitted === suspended) {
                                    return suspended
                                }
                            }
                            // Without an emitter no event is sent, but the press is still cleared.
                            pressState.value = null
                        }
                    }
                    1 -> {
                        pressState = frame as MutableValue
                        ResultChecks.throwOnFailure(result)
                        pressState.value = null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (caseIndex) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animatable = frame as AnimatableValue
                        // A true flag animates to 1 (fully shown), false to 0 (hidden).
                        val target = if (flag) 1.0f else 0.0f
                        val spec = source as AnimationSpecValue
                        caseIndex = 1
                        val animated = AnimatableValue.animateTo(animatable, target, spec, this)
                        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (holder as Fn0).invoke()
                return Unit
            }
        }
    }

    constructor(
        pressState: MutableValue?,
        released: Boolean,
        emitter: InteractionEmitter?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        this.state = 0
        this.source = pressState
        this.flag = released
        this.holder = emitter
    }
}
