package q0

import a9.b0_2
import a9.e0_2
import a9.u_2
import android.content.Context
import androidx.glance.session.SessionWorker
import androidx.lifecycle.h0_2
import c8.p_2
import d9.z0_2
import i8.i_2
import m.q0_2
import metrics.DataRequest
import metrics.DataSource
import app.navigation.PermissionViewModel
import app.navigation.SetupViewModel
import q4.l_2
import q4.m_2
import q4.y_2
import r0.e4_2
import r0.p3_2
import r0.t3_2
import v0.g1_2
import v0.x0_2

/** Several suspend lambdas merged into one class; [caseIndex] selects which body runs. */
class g_2 : i_2, p8.e_2 {
  /**
   * Resume point of the state machine: 0 before the first suspension, 1 after it.
   */
  @JvmField
  var label: Int = 0

  @JvmField
  val caseIndex: Int

  @JvmField
  val captured: Any?

  @JvmField
  var receiver: Any? = null

  /**
   * Used by cases whose receiver is supplied later by o or is not needed.
   */
  constructor(captured: Any?, completion: g8.c_2?, caseIndex: Int) : super(2, completion) {
    this.caseIndex = caseIndex
    this.captured = captured
  }

  constructor(receiver: Any?, captured: Any?, completion: g8.c_2?, caseIndex: Int) : super(2, completion) {
    this.caseIndex = caseIndex
    this.receiver = receiver
    this.captured = captured
  }

  /**
   * Creates a fresh instance bound to p1 and starts it with the unit result, so each invocation
   * has its own state.
   */
  override fun g(p1: Any?, p2: Any?): Any? = (o(p2 as g8.c_2, p1) as g_2).r(p_2.a)

  /**
   * Cases 0, 2 and 4 take the invocation argument as receiver; the others keep the receiver given
   * at construction; 8 and 9 need none.
   */
  override fun o(completion: g8.c_2, value: Any?): g8.c_2 = when (caseIndex) {
    0 -> g_2(value, captured, completion, 0)
    1 -> g_2(receiver, captured, completion, 1)
    2 -> g_2(value, captured, completion, 2)
    3 -> g_2(receiver, captured, completion, 3)
    4 -> g_2(value, captured, completion, 4)
    5 -> g_2(receiver, captured, completion, 5)
    6 -> g_2(receiver, captured, completion, 6)
    7 -> g_2(receiver, captured, completion, 7)
    8 -> g_2(captured, completion, 8)
    9 -> g_2(captured, completion, 9)
    else -> g_2(receiver, captured, completion, 10)
  }

  override fun r(result: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val host = captured as a_2
        // label is 0 on first entry and 1 on resume after suspension; any other value means resume
        // without invoke.
        when (label) {
          0 -> {
            // Rethrows if the incoming result is a failure, so errors from the previous step
            // propagate.
            s8.a_2.K(result)
            val scope = receiver as b0_2
            val flow = host.r.a()
            val collector = d9.y_2(5, host, scope)
            label = 1
            val outcome = flow.a(collector, this)
            // Returns the suspension marker so the caller resumes this instance later at label 1.
            if (outcome === h8.a_2.COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p_2.a
      }
      1 -> {
        when (label) {
          0 -> {
            s8.a_2.K(result)
            val animatable = (receiver as e2.y_2).c as m.c_2
            val animation = captured as m.i_2
            label = 1
            val outcome = m.c_2.c(animatable, 0.0f, animation, this)
            if (outcome === h8.a_2.COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p_2.a
      }
      2 -> {
        when (label) {
          0 -> {
            s8.a_2.K(result)
            val registry = receiver as l_2
            val id = (captured as j4.l_2).a
            label = 1
            // Removing the entry first means a second close for the same id finds nothing and does
            // no work.
            val entry = registry.a.remove(id) as j4.l_2?
            if (entry != null) {
              entry.c.f(null)
              entry.b.set(false)
              entry.l.a(null)
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p_2.a
      }
      3 -> {
        when (label) {
          0 -> {
            s8.a_2.K(result)
            val sessions = (receiver as SessionWorker).h
            // Builds the closing body (case 2) for this session and runs it through the sessions
            // holder.
            val closeSession = g_2(captured as j4.l_2, null, 2)
            label = 1
            val outcome = (sessions as m_2).a(closeSession, this)
            if (outcome === h8.a_2.COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p_2.a
      }
      4 -> {
        val worker = captured as SessionWorker
        when (label) {
          0 -> {
            s8.a_2.K(result)
            val data = receiver as y_2
            val context: Context = worker.a_3
            val sessionLoader = m.b_2(data, worker, null, 1)
            val sessionCallback = q0_2(worker, data, null)
            label = 1
            // Returns the inner result directly; state 1 passes the resumed value through
            // unchanged.
            return e0_2.i(h0_2(context, sessionCallback, sessionLoader, null, 20), this)
          }
          1 -> {
            s8.a_2.K(result)
            return result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      5 -> {
        val duration = receiver as t3_2?
        when (label) {
          0 -> {
            s8.a_2.K(result)
            if (duration == null) {
              return p_2.a
            }
            val durationKind: p3_2 = duration.a.b
            val timeoutProvider = captured as l2.f_2?
            var millis = when (durationKind.ordinal) {
              0 -> 4000L
              1 -> 10000L
              2 -> Long.MAX_VALUE
              else -> throw u_2()
            }
            val millis2 = if (timeoutProvider != null) {
              val manager = (timeoutProvider as l2.g_2).a
              // Only finite times are passed to the accessibility timeout lookup, since
              // Long.MAX_VALUE cannot be narrowed to Int.
              if (millis < Integer.MAX_VALUE) {
                val recommended = manager.getRecommendedTimeoutMillis(millis.toInt(), 3)
                // An Int.MAX_VALUE answer means no limit and is widened to Long.MAX_VALUE, so the
                // wait never ends on its own.
                if (recommended == Integer.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
              } else {
                millis
              }
            } else {
              millis
            }
            label = 1
            val outcome = e0_2.j(millis2, this)
            if (outcome === h8.a_2.COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only after the delay; a null duration already returned in state 0, so this
        // cannot be null here.
        val continuation = duration!!.b
        // Dismisses only if the continuation is still active; it may have been resumed by the user
        // before the timeout.
        if (continuation.x()) {
          continuation.j(e4_2.Dismissed)
        }
        return p_2.a
      }
      6 -> {
        val controller = receiver as r2.d_2
        when (label) {
          0 -> {
            s8.a_2.K(result)
            val animator = controller.f
            label = 1
            // Animates by the negated current value, bringing it back to zero before the flag is
            // cleared and the runnable runs.
            val outcome = animator.b(0.0f - animator.b, this)
            if (outcome === h8.a_2.COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (controller.c.a as g1_2).setValue(false)
        (captured as Runnable).run()
        return p_2.a
      }
      7 -> {
        when (label) {
          0 -> {
            s8.a_2.K(result)
            // A fresh list per invocation, so items never leak between collections.
            val items = ArrayList<Any?>()
            val flow = (receiver as s.i_2).a()
            val collector = d9.y_2(6, items, captured as x0_2)
            label = 1
            val outcome = flow.a(collector, this)
            if (outcome === h8.a_2.COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p_2.a
      }
      8 -> {
        val setup = captured as SetupViewModel
        val loading: z0_2 = setup.mutableLoading
        val target: z0_2
        val fetched: Any?
        when (label) {
          0 -> {
            s8.a_2.K(result)
            // Loading is set before the fetch and cleared after the result is stored, so observers
            // never see a result while loading is still true.
            loading.j(null, true)
            target = setup.mutableError
            val dataSource: DataSource = setup.manager
            // The target is kept in receiver because locals do not survive suspension; state 1
            // reads it back.
            receiver = target
            label = 1
            fetched = dataSource.fetch(this)
            if (fetched === h8.a_2.COROUTINE_SUSPENDED) {
              return fetched
            }
          }
          1 -> {
            // Restores the target saved before fetch suspended.
            target = receiver as z0_2
            s8.a_2.K(result)
            fetched = result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        target.i(fetched)
        loading.j(null, false)
        return p_2.a
      }
      9 -> {
        val target: z0_2
        val requested: Any?
        when (label) {
          0 -> {
            s8.a_2.K(result)
            val perm = captured as PermissionViewModel
            target = perm.mutableState
            val dataSource: DataSource = perm.manager
            val request: DataRequest = perm.source
            // Saved across the suspension of request so state 1 can publish the result.
            receiver = target
            label = 1
            requested = dataSource.request(request, this)
            if (requested === h8.a_2.COROUTINE_SUSPENDED) {
              return requested
            }
          }
          1 -> {
            target = receiver as z0_2
            s8.a_2.K(result)
            requested = result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        target.i(requested)
        return p_2.a
      }
      else -> {
        when (label) {
          0 -> {
            s8.a_2.K(result)
            val scope = receiver as z.i_2
            val key = captured as f1.b_2
            label = 1
            val outcome = j5.y_2.i(scope, key, this)
            if (outcome === h8.a_2.COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> s8.a_2.K(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return p_2.a
      }
    }
  }
}
