package i6

import app.coroutine.b0_2
import app.coroutine.e0_2

import android.content.Context

import m.l0_2
import m.m1_2
import m.o1_2
import m.q0_2
import m.w0_2

import model.SettingsModel

import settings.DataStores
import settings.Setting
import settings.SettingUpdate

/**
 * One coroutine body serving four tasks chosen by h, which each constructor fixes; j is the resume
 * label, and i, k and l hold per-task state.
 */
class w_2 : i8.i_2, p8.e_2 {
    @JvmField
    var j: Int = 0

    @JvmField
    val h: Int

    @JvmField
    var i: Float = 0f

    @JvmField
    var k: Any? = null

    @JvmField
    val l: Any?

    constructor(fraction: Float, state: w0_2, entry: h6.d_2, completion: g8.c_2?) : super(2, completion) {
        h = 0
        i = fraction
        k = state
        l = entry
    }

    override fun g(p1: Any?, p2: Any?): Any? {
        val index = h
        val scope = p1 as b0_2?
        val completion = p2 as g8.c_2?
        return when (index) {
            // Every branch builds a fresh instance through o and starts it, so each invoke begins
            // at label 0.
            0 -> (o(completion, scope) as w_2).r(c8.p_2.a)
            1 -> (o(completion, scope) as w_2).r(c8.p_2.a)
            2 -> (o(completion, scope) as w_2).r(c8.p_2.a)
            else -> (o(completion, scope) as w_2).r(c8.p_2.a)
        }
    }

    override fun o(completion: g8.c_2?, value: Any?): g8.c_2 {
        when (h) {
            0 -> return w_2(i, this.k as w0_2, l as h6.d_2, completion)
            1 -> {
                val lambda = w_2(l as o1_2, completion)
                // The value passed at invoke is the scope that label 0 reads back from k.
                lambda.k = value
                return lambda
            }

            2 -> return w_2(this.k as e2.y_2, i, l as m.i_2, completion)
            else -> return w_2(this.k as SettingsModel, l as Setting, i, completion)
        }
    }

    override fun r(result: Any?): Any? {
        when (h) {
            0 -> {
                val state = this.k as w0_2
                val fraction = i
                val label = this.j
                var unit: Any? = c8.p_2.a
                val suspended = h8.a_2.COROUTINE_SUSPENDED
                // Label 0 starts fresh, 1 resumes after state.x, and 2 resumes after the settle
                // step; any other label is a resume without an invoke.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        s8.a_2.K(result)
                        return unit
                    }
                    s8.a_2.K(result)
                } else {
                    s8.a_2.K(result)
                    // Only a positive fraction runs state.x; j is set to 1 first so that a
                    // suspended call resumes past this step.
                    if (fraction > 0.0f) {
                        this.j = 1
                        if (state.x(fraction, state.b.value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Only a fraction of 0 goes on to the settle step: 0.5 animates and then returns,
                // and -0.2 returns without doing anything.
                if (fraction != 0.0f) {
                    return unit
                }
                val entry = this.l as h6.d_2
                this.j = 2
                val transitionState: o1_2? = state.e
                var outcome: Any?
                if (transitionState == null || state.c.value == entry && state.b.value == entry) {
                    outcome = unit
                } else {
                    outcome = l0_2.a(state.l, q0_2(state, entry, transitionState, null), this)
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
                val label = this.j
                val scale: Float
                val scope: b0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, scale and scope are restored from the fields saved before
                    // suspending.
                    scale = i
                    scope = this.k as b0_2
                    s8.a_2.K(result)
                } else {
                    s8.a_2.K(result)
                    scope = this.k as b0_2
                    scale = m.d_2.o(scope.g())
                }
                var outcome: Any?
                while (e0_2.t(scope)) {
                    val owner = this.l as o1_2
                    val frameCallback = m1_2(owner, scale)
                    this.k = scope
                    i = scale
                    this.j = 1
                    // this.e must be non-null here; !! throws otherwise.
                    val context = this.e!!
                    val frameResult = v0.p_2.s(context).c(frameCallback, this)
                    outcome = h8.a_2.COROUTINE_SUSPENDED
                    if (frameResult === outcome) {
                        return outcome
                    }
                }
                outcome = c8.p_2.a
                return outcome
            }

            2 -> {
                val label = this.j
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    s8.a_2.K(result)
                } else {
                    s8.a_2.K(result)
                    val animatable = (this.k as e2.y_2).c as m.c_2
                    val target = i
                    val animationSpec = this.l as m.i_2
                    // The label is set before the call so that a resume skips straight to
                    // returning unit.
                    this.j = 1
                    val animationResult = m.c_2.c(animatable, target, animationSpec, this)
                    outcome = h8.a_2.COROUTINE_SUSPENDED
                    if (animationResult === outcome) {
                        return outcome
                    }
                }
                outcome = c8.p_2.a
                return outcome
            }

            else -> {
                val label = this.j
                var unit: Any? = c8.p_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    s8.a_2.K(result)
                } else {
                    s8.a_2.K(result)
                    val repository = (this.k as SettingsModel).repository
                    val setting = this.l as Setting
                    val value = i
                    this.j = 1
                    val context: Context = repository.context
                    // The first delegated property selects the data store that receives the write.
                    val dataStore = DataStores.dataStoreDelegate.a(context, DataStores.delegatedProperties[0])
                    val update = SettingUpdate(repository, setting, value, null)
                    val editResult = dataStore.a(b4.d_2(update, null, 5), this)
                    val suspended = h8.a_2.COROUTINE_SUSPENDED
                    // Returns the suspended marker only when the edit suspends; otherwise it
                    // finishes with unit.
                    if ((if (editResult !== suspended) unit else editResult) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }

    constructor(animationHolder: e2.y_2, target: Float, animationSpec: m.i_2, completion: g8.c_2?) : super(2, completion) {
        h = 2
        k = animationHolder
        i = target
        l = animationSpec
    }

    constructor(owner: o1_2, completion: g8.c_2?) : super(2, completion) {
        h = 1
        l = owner
    }

    constructor(model: SettingsModel, setting: Setting, value: Float, completion: g8.c_2?) : super(2, completion) {
        h = 3
        k = model
        l = setting
        i = value
    }
}
