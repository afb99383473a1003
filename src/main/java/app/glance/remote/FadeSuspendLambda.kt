/*
 * Runs one of two suspending jobs as a resumable state machine. Kind 0 ends a recorded press by
 * emitting a release or a cancel and then clearing the press state. Kind 1 animates a float to 1
 * or 0 and then calls a finish callback. Each constructor fixes the kind and stores its captures;
 * invoke gets a fresh copy from create for the new continuation and starts it with a successful
 * Unit result. label records where to continue after a suspension, and frame keeps what that
 * continuation needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.glance.remote

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.intrinsics.CoroutineSingletons
import bridge.AnimatableBridge
import bridge.MutableInteractionSourceBridge.emit
import bridge.ThrowOnFailureBridge
import androidx.compose.runtime.MutableState
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspending block whose body is chosen by [kind]: either ends a pending press, or animates
 * to fully shown or hidden depending on [flag] and then runs the finish callback.
 */
class FadeSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 means first entry and 1 means resumed after the emit or the animation. It is set before
     * each suspending call so that the resume lands in the right branch; any other value throws.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    /**
     * For kind 1 this holds the animatable; for kind 0 it is set to the press state just before
     * suspending.
     */
    @JvmField var frame: Any? = null
    @JvmField val flag: Boolean
    @JvmField val source: Any?
    @JvmField val holder: Any?

    constructor(
        animatable: Animatable<Float, AnimationVector1D>?,
        visible: Boolean,
        spec: AnimationSpec<Float>?,
        onFinished: Function0<*>?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 1
        this.frame = animatable
        this.flag = visible
        this.source = spec
        this.holder = onFinished
    }

    /**
     * Both branches behave the same, and neither body reads the scope in value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        when (kind) {
            0 -> return (create(scope, continuation) as FadeSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, continuation) as FadeSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies the captured values into a new instance whose label starts at 0, which leaves the
     * receiver reusable.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                val pressState = source as MutableState<Any?>
                val emitter = holder as MutableInteractionSource?
                return FadeSuspendLambda(pressState, flag, emitter, completion)
            }
            else -> {
                val animatable = frame as Animatable<Float, AnimationVector1D>
                val spec = source as AnimationSpec<Float>
                val onFinished = holder as Function0<*>
                return FadeSuspendLambda(animatable, flag, spec, onFinished, completion)
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                var pressState = source as MutableState<Any?>
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        val press = pressState.value as PressInteraction.Press?
                        if (press != null) {
                            val emitter = holder as MutableInteractionSource?
                            // A released press is reported as a release, otherwise as a cancel.
                            val interaction: Interaction = if (flag) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                            // With no emitter, nothing is emitted and the press is cleared at
                            // once.
                            if (emitter != null) {
                                frame = pressState
                                label = 1
                                val emitted = emitter.emit(interaction, this)
                                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                                // If emit finished without suspending, control falls through and
                                // clears the state in the same call.
                                if (emitted === suspended) {
                                    return suspended
                                }
                            }
                            pressState.value = null
                        }
                    }
                    1 -> {
                        // On resume the state is read from frame, where it was saved before
                        // suspending.
                        pressState = frame as MutableState<Any?>
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        pressState.value = null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ThrowOnFailureBridge.throwOnFailure(result.value)
                        val animatable = frame as Animatable<Float, AnimationVector1D>
                        // flag true animates to 1, and false animates to 0.
                        val target = if (flag) 1.0f else 0.0f
                        val spec = source as AnimationSpec<Float>
                        label = 1
                        val animated = AnimatableBridge.animateTo(animatable, target, spec, this)
                        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                    1 -> ThrowOnFailureBridge.throwOnFailure(result.value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (holder as Function0<*>).invoke()
                return Unit
            }
        }
    }

    constructor(
        pressState: MutableState<Any?>?,
        released: Boolean,
        emitter: MutableInteractionSource?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 0
        this.source = pressState
        this.flag = released
        this.holder = emitter
    }
}
