@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.glance.remote

import android.content.Context
import android.util.Log
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and [captured] holds the value that body works on.
 */
class WidgetSessionContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    val variant: Int

    @JvmField
    var captured: Any? = null

    @JvmField
    var label = 0

    /**
     * Only variant 11 is built this way, and captured stays null until create stores the scope in
     * it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        variant = 11
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    constructor(block: Function1<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 6
        captured = block
    }

    // For the scroll variants the label field carries the target item index.
    constructor(state: q.f2_2, index: Int, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        captured = state
        label = index
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation gets a fresh copy from create, so the same instance can be started again
        // without sharing label or captured state.
        val lambda = create(p1, p2 as Continuation<*>) as WidgetSessionContinuation
        return when (variant) {
            // This variant's body never completes normally, so the caller always receives
            // COROUTINE_SUSPENDED even if the body's own return would differ.
            9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            // The scroll variants never suspend, so their result is replaced by Unit.
            13, 14 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each copy keeps the variant and carries the captured value over. Variant 11 is the
     * exception: it takes the invoke receiver as its scope instead.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return when (variant) {
            6 -> WidgetSessionContinuation(captured as Function1<*, *>, cont)
            11 -> {
                val lambda = WidgetSessionContinuation(2, cont)
                lambda.captured = value
                lambda
            }
            // The target index stored in label must be copied too, or the new instance would
            // scroll to index 0.
            13, 14 -> WidgetSessionContinuation(captured as q.f2_2, label, cont, variant)
            else -> WidgetSessionContinuation(captured, cont, variant)
        }
    }

    /**
     * In the suspending variants, label is the resume point. It is set before each suspending
     * call, so a resumption enters the next branch and runs throwOnFailure, which rethrows any
     * failure from the awaited call. Any other label value means the body was resumed without
     * being started.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = captured as l0.h_2
                        label = 1
                        if (a9.e0_2.i(androidx.lifecycle.q_2(holder, null, 6), this) == COROUTINE_SUSPENDED) {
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
                        val flow = captured as d9.t_2
                        label = 1
                        if (flow.a(e9.s_2.d, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                val node = captured as e2.l0_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Label 2 is used for this call, but a resume at either label 1 or label 2
                        // finishes the same way.
                        val handler: PointerInputEventHandler = node.t
                        label = 2
                        // The handler runs as a nested suspend call on this continuation, so its
                        // completion resumes this lambda.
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
                // A failure of type c9.o_2 while starting the session is logged and swallowed, so
                // the caller is not cancelled by it. Other exceptions still propagate.
                try {
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val service = captured as j4.r0_2
                            val session = j4.c_2(service.b)
                            label = 1
                            if (j4.r0_2.a(service, session, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> result.throwOnFailure()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Unit
                } catch (e: c9.o_2) {
                    Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val context = captured as Context
                        val manager = j4.m0_2(context)
                        label = 1
                        val packageName = context.packageName
                        // Class names of this app's own widget providers.
                        val providerClasses = manager.b.installedProviders
                            .filter { it.provider.packageName == packageName }
                            .map { it.provider.className }
                            .toSet()
                        val returned = (manager.c.value as b4.h_2)
                            .a(androidx.lifecycle.q_2(providerClasses, null, 4), this)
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
                        val target = captured as m.w0_2
                        label = 1
                        if (m.w0_2.r(target, this) == COROUTINE_SUSPENDED) {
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
                val owner = captured as o.z_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val first = q8.u_2()
                        val second = q8.u_2()
                        val third = q8.u_2()
                        val source = owner.r.a()
                        // The three fresh holders are handed to the collector, which shares them
                        // across every emission of the source.
                        val collector = FlowStateCollector(first, second, third, owner, 2)
                        label = 1
                        if (source.a(collector, this) == COROUTINE_SUSPENDED) {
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
                        val target = captured as o.f0_2
                        label = 1
                        if (j5.y_2.i(target, null, this) == COROUTINE_SUSPENDED) {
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
                val node = captured as o.s0_2
                // A resume at label 1 means the update signal has already fired. The body then
                // goes straight to the frame loop instead of waiting on the signal again.
                var resumedFromSignal = false
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> {
                        result.throwOnFailure()
                        resumedFromSignal = true
                    }
                    // A resume at label 2 follows a frame. The magnifier is refreshed, and the
                    // body then waits for the next update signal before looping.
                    2 -> {
                        result.throwOnFailure()
                        node.w?.let { (it.e as Magnifier).update() }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!resumedFromSignal) {
                    val updates = node.B
                    if (updates != null) {
                        label = 1
                        if (updates.w(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // The loop leaves only by suspending. Whichever label was set last decides whether
                // the next resumption refreshes after a frame or after a signal.
                while (true) {
                    // Frames are awaited only while a magnifier exists. Otherwise the loop waits
                    // on the update signal alone.
                    if (node.w != null) {
                        val frameCallback = k6.g_2(27)
                        label = 2
                        if (v0.p_2.s(context).c(j1.a_2(frameCallback, 1), this) == COROUTINE_SUSPENDED) {
                            break
                        }
                        node.w?.let { (it.e as Magnifier).update() }
                    }
                    val updates = node.B
                    if (updates != null) {
                        label = 1
                        if (updates.w(this) == COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                COROUTINE_SUSPENDED
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = (captured as q.k1_2).g
                        label = 1
                        // The awaited call's result, or COROUTINE_SUSPENDED, is returned as is, so
                        // this variant yields a value rather than Unit.
                        return a9.e0_2.i(b4.d_2(channel, null, 27), this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        // On resumption, the delivered value becomes the result of the whole
                        // lambda.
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
                        scope = captured as CoroutineScope
                    }
                    // The scope is read back from captured, because local variables do not survive
                    // a suspension.
                    1 -> {
                        scope = captured as CoroutineScope
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits frame after frame for as long as the scope is active.
                while (scope.isActive) {
                    val frameCallback = k6.g_2(27)
                    // The scope is stored before suspending so that the label 1 branch can restore
                    // it.
                    captured = scope
                    label = 1
                    if (v0.p_2.s(context).c(frameCallback, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = captured as m.b_2
                        label = 1
                        target.i(this)
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                result.throwOnFailure()
                val state = captured as w.s_2
                val index = label
                val position = state.e
                // The prefetch is cancelled only when the position actually changes, meaning the
                // item differs or the offset is not 0. A jump to the current item at offset 0
                // keeps the prefetch.
                if (position.b.g() != index || position.c.g() != 0) {
                    val prefetch = state.n
                    prefetch.d()
                    prefetch.b = null
                }
                // The offset is always reset to 0, so the target item ends up aligned to the
                // start.
                position.a(index, 0)
                position.e = null
                state.k?.l()
                Unit
            }
            14 -> {
                result.throwOnFailure()
                val state = captured as x.r
                val index = label
                val position = state.d
                // This mirrors variant 13 for the other state type: the prefetch is cancelled only
                // when the index or the offset changes.
                if (position.b.g() != index || position.c.g() != 0) {
                    val prefetch = state.m
                    prefetch.d()
                    prefetch.b = null
                }
                position.a(index, 0)
                position.e = null
                state.j?.l()
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = (captured as k7.c_2).e as m.j_2
                        val target = 0.0f
                        val spec = m.d_2.q(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (m.d_2.i(animatable, target, spec, null, this, 8) == COROUTINE_SUSPENDED) {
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
