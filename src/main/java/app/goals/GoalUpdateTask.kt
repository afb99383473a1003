/*
 * Runs one of four coroutine bodies picked by kind. Kind 0 seeks or snaps a navigation
 * SeekableTransitionState, kind 1 feeds frame times to a Transition until its scope ends, kind 2
 * animates a Float Animatable, and kind 3 writes a goal value into a DataStore through
 * SetGoalAction. invoke has create copy the captured values into a fresh instance and drives it
 * with a success Unit result. invokeSuspend then uses label to know where to resume. Before each
 * suspend call the body stores the next label and goes through suspending, returning
 * COROUTINE_SUSPENDED when the callee suspends. The lambda is later resumed with that callee's
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.goals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.monotonicFrameClock
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import app.goals.summary.SummaryViewModel

import metrics.GoalsStore
import metrics.DataRequest
import metrics.SetGoalAction

/**
 * One coroutine body serving four tasks chosen by kind, which each constructor fixes; label is the resume
 * label, and floatValue, first and second hold per-task state.
 * Kind 3 is the app's goal update (SummaryViewModel's setGoal launch); 0 to 2 are library lambdas
 * folded in (NavHost's predictive-back seek, Transition's frame loop, Animatable.animateTo).
 */
class GoalUpdateTask : SuspendLambda, AnyFunction2 {
    /**
     * Starts at 0; each body sets it just before a suspend call, so a resume lands after that
     * call, and a label no branch expects throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed by the constructor used. create and invokeSuspend both switch on it, and any value
     * other than 0, 1 or 2 takes the goal-write branch.
     */
    @JvmField
    val kind: Int

    /**
     * Seek fraction for kind 0, saved duration scale for kind 1, target value for kind 2, goal
     * value for kind 3.
     */
    @JvmField
    var floatValue: Float = 0f

    /**
     * State for kind 0, animatable for kind 2, view model for kind 3. For kind 1 it holds the
     * scope, set by create and stored again on every frame pass, which is why it is a var.
     */
    @JvmField
    var first: Any? = null

    /**
     * Back-stack entry for kind 0, transition for kind 1, animation spec for kind 2, DataRequest
     * for kind 3.
     */
    @JvmField
    val second: Any?

    constructor(fraction: Float, state: NavTransitionState, entry: NavBackStackEntry, completion: AnyContinuation?) : super(2, completion) {
        // The seek lambda keeps fraction, state and entry so create can copy them into a fresh
        // instance.
        kind = 0
        floatValue = fraction
        first = state
        second = entry
    }

    /**
     * p1 may be null, but p2 must be a continuation; a null or other value fails the cast before
     * any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = kind
        val scope = p1 as CoroutineScope?
        val completion = p2 as AnyContinuation
        return when (index) {
            // Every branch builds a fresh instance through create and starts it, so each invoke begins
            // at label 0.
            0 -> (create(scope, completion) as GoalUpdateTask).invokeSuspend(UnitResult)
            1 -> (create(scope, completion) as GoalUpdateTask).invokeSuspend(UnitResult)
            2 -> (create(scope, completion) as GoalUpdateTask).invokeSuspend(UnitResult)
            else -> (create(scope, completion) as GoalUpdateTask).invokeSuspend(UnitResult)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // create only reads value for kind 1; the other kinds rebuild from their own fields and
        // ignore it. Example: kind 2 copies first, floatValue and second into a new instance whose
        // label is 0.
        val completion = completion as AnyContinuation
        when (kind) {
            0 -> return GoalUpdateTask(floatValue, this.first as NavTransitionState, second as NavBackStackEntry, completion)
            1 -> {
                val lambda = GoalUpdateTask(second as AnyTransition, completion)
                // The value passed at invoke is the scope that label 0 reads back from first.
                lambda.first = value
                return lambda
            }

            // The new instance shares the same animatable and spec objects, not copies of them.
            2 -> return GoalUpdateTask(this.first as FloatAnimatable, floatValue, second as FloatSpec, completion)
            else -> return GoalUpdateTask(this.first as SummaryViewModel, second as DataRequest, floatValue, completion)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every branch returns either Unit when its work is done or COROUTINE_SUSPENDED when a
        // callee suspended; a failed result is rethrown by throwOnFailure before any step
        // continues.
        when (kind) {
            0 -> {
                val state = this.first as NavTransitionState
                val fraction = floatValue
                val label = this.label
                var unit: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                // Label 0 starts fresh, 1 resumes after state.seekTo, and 2 resumes after the settle
                // step; any other label is a resume without an invoke.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throwOnFailure(result)
                        return unit
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Only a positive fraction runs state.seekTo; label is set to 1 first so that a
                    // suspended call resumes past this step.
                    if (fraction > 0.0f) {
                        this.label = 1
                        if (state.seekTo(fraction, state.targetState, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Only a fraction of exactly 0f reaches the settle step. For example, 0.4f seeks
                // and then returns Unit here, -0.1f skips both seek and settle, and 0f skips the
                // seek and snaps to the entry.
                if (fraction != 0.0f) {
                    return unit
                }
                val entry = this.second as NavBackStackEntry
                // Set before snapTo so a suspended snap resumes through the label 2 path, which
                // only rethrows a failure and returns Unit.
                this.label = 2
                // The settle step is state.snapTo(entry), which does nothing when both states are
                // already the entry.
                var outcome: Any?
                if (state.currentState == entry && state.targetState == entry) {
                    outcome = unit
                } else {
                    // Any value snapTo returns other than COROUTINE_SUSPENDED is replaced by Unit.
                    outcome = suspending { state.snapTo(entry) }
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }

            1 -> {
                val label = this.label
                val scale: Float
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the scale saved in floatValue is reused rather than read again
                    // from the context.
                    scale = floatValue
                    scope = this.first as CoroutineScope
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    scope = this.first as CoroutineScope
                    // The duration scale is read once, on the first run, and then kept for every
                    // frame of this lambda.
                    scale = scope.coroutineContext.durationScale
                }
                var outcome: Any?
                while (scope.isActive) {
                    val owner = this.second as AnyTransition
                    // Each frame time is handed to onFrame together with the scale fixed at the
                    // start.
                    val frameCallback = { frameTimeNanos: Long -> owner.onFrame(frameTimeNanos, scale) }
                    // Scope, scale and label are stored before the frame wait so that a resume at
                    // label 1 can restore them.
                    this.first = scope
                    floatValue = scale
                    this.label = 1
                    // The lambda's own context; withFrameNanos needs its frame clock.
                    val context = this.context
                    val frameResult = suspending { context.monotonicFrameClock.withFrameNanos(frameCallback) }
                    outcome = COROUTINE_SUSPENDED
                    if (frameResult === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }

            2 -> {
                val label = this.label
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val animatable = this.first as FloatAnimatable
                    val target = floatValue
                    val animationSpec = this.second as FloatSpec
                    // There is one suspension point, so a resume at label 1 only checks the result
                    // and returns Unit.
                    this.label = 1
                    val animationResult = animateTo(animatable, target, animationSpec, this)
                    outcome = COROUTINE_SUSPENDED
                    if (animationResult === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }

            else -> {
                val label = this.label
                var unit: Any? = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The write goes through the view model's goalsRepo, whose context locates the
                    // DataStore.
                    val repository = (this.first as SummaryViewModel).goalsRepo
                    val setting = this.second as DataRequest
                    val value = floatValue
                    this.label = 1
                    val context: Context = repository.context
                    // The DataStore comes from GoalsStore's delegate, read with the repository's
                    // context and the first entry of GoalsStore.properties.
                    val dataStore = GoalsStore.dataStore.getValue(context, GoalsStore.properties[0])
                    // The setting and value become the edit transform; edit hands it the
                    // MutablePreferences to change.
                    val update = SetGoalAction(repository, setting, value, null)
                    val editResult = suspending { dataStore.edit(update as suspend (MutablePreferences) -> Unit) }
                    val suspended = COROUTINE_SUSPENDED
                    // Returns COROUTINE_SUSPENDED when edit suspended and Unit otherwise; a resume
                    // then ends at label 1.
                    if ((if (editResult !== suspended) unit else editResult) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }

    constructor(animationHolder: FloatAnimatable, target: Float, animationSpec: FloatSpec, completion: AnyContinuation?) : super(2, completion) {
        kind = 2
        first = animationHolder
        floatValue = target
        second = animationSpec
    }

    constructor(owner: AnyTransition, completion: AnyContinuation?) : super(2, completion) {
        kind = 1
        second = owner
    }

    constructor(model: SummaryViewModel, setting: DataRequest, value: Float, completion: AnyContinuation?) : super(2, completion) {
        kind = 3
        first = model
        second = setting
        floatValue = value
    }
}

/**
 * Shorthands for the casts in the coroutine; they are visible only within this file.
 */
private typealias AnyFunction2 = Function2<Any?, Any?, Any?>
private typealias AnyContinuation = Continuation<Any?>
private typealias NavTransitionState = SeekableTransitionState<NavBackStackEntry>
private typealias AnyTransition = Transition<Any?>
private typealias FloatAnimatable = Animatable<Float, AnimationVector1D>
private typealias FloatSpec = AnimationSpec<Float>

/** The value the state machine starts with. */
private val UnitResult: Result<Any?> = Result.success(Unit)

/** kotlin's internal `Result.throwOnFailure()`: rethrows the failure the lambda resumed with. */
private fun throwOnFailure(result: Result<Any?>) {
    // The success value is dropped; only the failure matters here.
    result.getOrThrow()
}

/**
 * Runs [block] with this lambda as its continuation, as the compiled state machine called the
 * suspend function: the value, or COROUTINE_SUSPENDED (then the lambda resumes with the value).
 */
private fun GoalUpdateTask.suspending(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

/** `SeekableTransitionState.seekTo(fraction, targetState)` called with an explicit continuation. */
private fun NavTransitionState.seekTo(fraction: Float, targetState: NavBackStackEntry, continuation: GoalUpdateTask): Any? =
    continuation.suspending { seekTo(fraction, targetState) }

/** `Animatable.animateTo(targetValue, animationSpec)` called with an explicit continuation. */
private fun animateTo(animatable: FloatAnimatable, targetValue: Float, animationSpec: FloatSpec, continuation: GoalUpdateTask): Any? =
    continuation.suspending { animatable.animateTo(targetValue, animationSpec) }
