/*
 * Runs one of eleven suspend bodies as a resumable state machine, with kind choosing the body.
 * invoke builds a fresh copy through create and starts it at label 0. Before each suspending call
 * a body sets label to 1 and passes this object as the continuation; if the call returns
 * COROUTINE_SUSPENDED, that marker is handed back, and the later resume re-enters invokeSuspend in
 * state 1. Non-public Compose and Glance members are reached with Reflect lookups by class and
 * member name. Kind 3 builds a kind 2 instance and runs it under the session manager's lock, and
 * kinds 8 and 9 write fetched data into view-model state flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AccessibilityManager
import androidx.glance.session.Session
import androidx.glance.session.SessionManager
import androidx.glance.session.SessionWorker
import bridge.Reflect
import bridge.ThrowOnFailureBridge
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.relocation.bringIntoView
import metrics.DataRequest
import metrics.DataSource
import app.navigation.MetricDetailViewModel
import app.navigation.DashboardViewModel
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.glance.session.SessionManagerScope
import androidx.glance.session.TimerScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicBoolean

/** Several suspend lambdas merged into one class; [kind] selects which body runs. */
internal class SuspendCaseLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Step of the state machine: 0 means not yet started, 1 means resumed after the single
   * suspending call. Any other value reaching invokeSuspend throws IllegalStateException.
   */
  @JvmField
  var label: Int = 0

  /**
   * Chooses the body in invokeSuspend and the constructor used in create; values outside 0 to 9
   * all run the last body and are copied as 10.
   */
  @JvmField
  val kind: Int

  /**
   * Per-kind input fixed at construction and passed unchanged to every copy made by create, such
   * as the RippleNode for kind 0 or the Session for kind 2.
   */
  @JvmField
  val captured: Any?

  @JvmField
  var receiver: Any? = null

  /**
   * Used by cases whose receiver is supplied later by create or is not needed.
   */
  constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
    // Set before anything else can read it, since create and invokeSuspend branch on it.
    this.kind = kind
    this.captured = captured
  }

  /**
   * Used when the receiver is already known, so create can keep it for the copy instead of taking
   * the new value.
   */
  constructor(receiver: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
    this.kind = kind
    this.receiver = receiver
    this.captured = captured
  }

  /**
   * Each call runs on a new copy from create, so label starts at 0 and two invocations never share
   * state; Unit is passed as the first resumed result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as SuspendCaseLambda).invokeSuspend(Result.success(Unit))

  /**
   * Kinds 0, 2 and 4 take the invoke argument as the new receiver, such as the CoroutineScope for
   * kind 0 or the scope runWithLock supplies for kind 2. Kinds 1, 3, 5, 6, 7 and the default keep
   * the existing receiver, and kinds 8 and 9 leave it null.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
    0 -> SuspendCaseLambda(value, captured, completion, 0)
    1 -> SuspendCaseLambda(receiver, captured, completion, 1)
    2 -> SuspendCaseLambda(value, captured, completion, 2)
    3 -> SuspendCaseLambda(receiver, captured, completion, 3)
    4 -> SuspendCaseLambda(value, captured, completion, 4)
    5 -> SuspendCaseLambda(receiver, captured, completion, 5)
    6 -> SuspendCaseLambda(receiver, captured, completion, 6)
    7 -> SuspendCaseLambda(receiver, captured, completion, 7)
    8 -> SuspendCaseLambda(captured, completion, 8)
    9 -> SuspendCaseLambda(captured, completion, 9)
    else -> SuspendCaseLambda(receiver, captured, completion, 10)
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // The raw result (a value or a failure), as the state machine below reads it.
    val result: Any? = result.value
    // Each branch reads its receiver and captured value, does state 0 work, and finishes after the
    // suspending call returns or resumes.
    when (kind) {
      0 -> {
        val host = captured as RippleNode
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            val scope = receiver as CoroutineScope
            // The node's interactionSource field is read by name and its interactions flow is
            // collected.
            val flow = (Reflect.field("androidx.compose.material.ripple.RippleNode", "interactionSource").get(host) as InteractionSource).interactions
            // The collector is built from the node and the scope, so it can react to each
            // interaction in that scope.
            val collector = Reflect.constructor("androidx.compose.material.ripple.RippleNode\$onAttach\$1\$1", RippleNode::class.java, CoroutineScope::class.java).newInstance(host, scope) as FlowCollector<Interaction>
            label = 1
            // Collection lasts as long as the flow emits, so this usually returns
            // COROUTINE_SUSPENDED and the body reaches Unit only when collection ends.
            val outcome = (flow::collect).startCoroutineUninterceptedOrReturn(collector, this)
            if (outcome === COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      1 -> {
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            // The receiver is taken as a ripple StateLayer, and its animatedAlpha Animatable is
            // read.
            val animatable = Reflect.field("androidx.compose.material.ripple.StateLayer", "animatedAlpha").get(receiver) as Animatable<Float, *>
            val animation = captured as AnimationSpec<Float>
            label = 1
            // Animates alpha down to 0 with the captured spec; state 1 just returns Unit once the
            // animation ends.
            val outcome = suspend { animatable.animateTo(0.0f, animation) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      2 -> {
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            // The receiver is the scope passed by runWithLock (see create), and its sessions map
            // is read from it.
            val registry = Reflect.field("androidx.glance.session.SessionManagerImpl\$scope\$1", "sessions").get(receiver) as MutableMap<String, Session>
            val id = (captured as Session).key
            // Set although nothing here suspends, since the whole body runs in state 0 and returns
            // Unit at once.
            label = 1
            // If no session is stored under this key, nothing more happens. Otherwise the removed
            // session's event channel is closed, its open flag is cleared and its parent job is
            // cancelled, so it stops taking events.
            val entry = registry.remove(id) as Session?
            if (entry != null) {
              (Reflect.field("androidx.glance.session.Session", "eventChannel").get(entry) as Channel<Any?>).close(null)
              (Reflect.field("androidx.glance.session.Session", "_isOpen").get(entry) as AtomicBoolean).set(false)
              (Reflect.field("androidx.glance.appwidget.AppWidgetSession", "parentJob").get(entry) as Job).cancel(null)
            }
          }
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      3 -> {
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            // The worker's sessionManager field is read, and its runWithLock then runs the kind 2
            // body below.
            val sessions = Reflect.field("androidx.glance.session.SessionWorker", "sessionManager").get(receiver as SessionWorker)
            // Built with a null completion: runWithLock invokes it, and create then makes the copy
            // that gets the lock scope as its receiver.
            val closeSession = SuspendCaseLambda(captured as Session, null, 2)
            label = 1
            val outcome = suspend { (sessions as SessionManager).runWithLock(closeSession as suspend SessionManagerScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      4 -> {
        // The captured worker gives the application context and is passed to the session loader
        // below.
        val worker = captured as SessionWorker
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            val timerScope = receiver as TimerScope
            val context: Context = worker.applicationContext
            val sessionLoader = Reflect.constructor("androidx.glance.session.SessionWorker\$doWork\$result\$1\$1", TimerScope::class.java, SessionWorker::class.java, Continuation::class.java).newInstance(timerScope, worker, null)
            // The pinned Glance's block also takes the current Session (fetched before this lambda there); this older branch has none.
            val sessionCallback: Any = TODO("SessionWorker\$doWork\$result\$1\$2(data, worker, <current Session>, null): the pinned constructor needs a Session this branch does not hold")
            label = 1
            return Reflect.method("androidx.glance.session.IdleEventBroadcastReceiverKt", "observeIdleEvents", Context::class.java, Function1::class.java, Function1::class.java, Continuation::class.java).invoke(null, context, sessionLoader, sessionCallback, this)
          }
          // Unlike the other kinds, state 1 returns the resumed value itself instead of Unit.
          1 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            return result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      5 -> {
        // A null SnackbarData makes state 0 return Unit at once, with no delay and no result
        // given.
        val snackbarData = receiver as SnackbarData?
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            if (snackbarData == null) {
              return Unit
            }
            val durationKind: SnackbarDuration = snackbarData.visuals.duration
            val accessibilityManager = captured as AccessibilityManager?
            var millis = when (durationKind.ordinal) {
              // Duration ordinals 0, 1 and 2 map to 4000 ms, 10000 ms and no timeout
              // (Long.MAX_VALUE).
              0 -> 4000L
              1 -> 10000L
              2 -> Long.MAX_VALUE
              else -> throw NoWhenBranchMatchedException()
            }
            val timeout = if (accessibilityManager != null) {
              val manager = Reflect.field("androidx.compose.ui.platform.AndroidAccessibilityManager", "accessibilityManager").get(accessibilityManager) as android.view.accessibility.AccessibilityManager
              // Only values that fit in an Int are passed to getRecommendedTimeoutMillis. For
              // example, 4000 becomes whatever the system recommends, while Long.MAX_VALUE skips
              // the call and stays unchanged.
              if (millis < Integer.MAX_VALUE) {
                val recommended = manager.getRecommendedTimeoutMillis(millis.toInt(), 3)
                // A system answer of Integer.MAX_VALUE becomes Long.MAX_VALUE, so the delay never
                // ends.
                if (recommended == Integer.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
              } else {
                millis
              }
            } else {
              millis
            }
            label = 1
            // Waits for the full timeout before dismissing; if the coroutine is cancelled during
            // the wait, the code below never runs.
            val outcome = suspend { delay(timeout) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only after the delay; a null snackbarData already returned in state 0, so this
        // cannot be null here.
        val continuation = Reflect.field("androidx.compose.material3.SnackbarHostState\$SnackbarDataImpl", "continuation").get(snackbarData) as CancellableContinuation<SnackbarResult>
        // The check stops a second resume when the snackbar has already been given a result some
        // other way.
        if (continuation.isActive) {
          continuation.resume(SnackbarResult.Dismissed)
        }
        return Unit
      }
      6 -> {
        val controller = receiver as ComposeScrollCaptureCallback
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            // The scrollTracker held by the callback is read, and it is then used as a
            // RelativeScroller.
            val animator = Reflect.field("androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback", "scrollTracker").get(controller)
            label = 1
            // Scrolls by the negative of the current scrollAmount, so a tracker at 120f gets
            // scrollBy(-120f) and returns to where it started.
            val outcome = Reflect.method("androidx.compose.ui.scrollcapture.RelativeScroller", "scrollBy", Float::class.javaPrimitiveType!!, Continuation::class.java).invoke(animator, 0.0f - Reflect.field("androidx.compose.ui.scrollcapture.RelativeScroller", "scrollAmount").getFloat(animator), this)
            if (outcome === COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          // The in-progress flag is cleared and the captured Runnable runs only after the scroll
          // back has finished.
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (Reflect.field("androidx.compose.ui.scrollcapture.ScrollCapture", "scrollCaptureInProgress\$delegate").get(Reflect.field("androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback", "listener").get(controller)) as MutableState<Boolean>).value = false
        (captured as Runnable).run()
        return Unit
      }
      7 -> {
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            // A fresh list is created for each run and passed to the collector with the captured
            // focus state.
            val items = ArrayList<Any?>()
            val flow = (receiver as InteractionSource).interactions
            val collector = Reflect.constructor("androidx.compose.foundation.interaction.FocusInteractionKt\$collectIsFocusedAsState\$1\$1\$1", List::class.java, MutableState::class.java).newInstance(items, captured as MutableState<Boolean>) as FlowCollector<Interaction>
            label = 1
            // This stays suspended while interactions keep arriving, so the state is updated until
            // the collecting coroutine is cancelled.
            val outcome = (flow::collect).startCoroutineUninterceptedOrReturn(collector, this)
            if (outcome === COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      8 -> {
        val dashboard = captured as DashboardViewModel
        // Loading is set to true before the fetch and set back to false only after the result has
        // been stored.
        val loading: MutableStateFlow<Any?> = dashboard.mutableLoading
        val target: MutableStateFlow<Any?>
        val fetched: Any?
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            loading.value = true
            target = dashboard.mutableSummaries
            val dataSource: DataSource = dashboard.manager
            // The target flow is saved in receiver because locals do not survive the suspension;
            // state 1 reads it back from there.
            receiver = target
            label = 1
            // If fetch completes without suspending, its value is used at once and control falls
            // through to the store below with no resume.
            fetched = (dataSource::fetch).startCoroutineUninterceptedOrReturn(this)
            if (fetched === COROUTINE_SUSPENDED) {
              return fetched
            }
          }
          1 -> {
            // Target is restored from receiver, where state 0 saved it before suspending.
            target = receiver as MutableStateFlow<Any?>
            ThrowOnFailureBridge.throwOnFailure(result)
            fetched = result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached by both paths: directly when fetch returned a value, or after a resume in state
        // 1.
        target.value = fetched
        loading.value = false
        return Unit
      }
      9 -> {
        val target: MutableStateFlow<Any?>
        val requested: Any?
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            val detail = captured as MetricDetailViewModel
            target = detail.mutableState
            val dataSource: DataSource = detail.manager
            val request: DataRequest = detail.metric
            receiver = target
            label = 1
            // The view model's metric is sent to its data source; as in kind 8, the target flow is
            // kept in receiver across the suspension.
            requested = (dataSource::request).startCoroutineUninterceptedOrReturn(request, this)
            if (requested === COROUTINE_SUSPENDED) {
              return requested
            }
          }
          1 -> {
            target = receiver as MutableStateFlow<Any?>
            ThrowOnFailureBridge.throwOnFailure(result)
            requested = result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The request's result replaces the whole detail state, whether it came back at once or
        // after a resume.
        target.value = requested
        return Unit
      }
      else -> {
        when (label) {
          0 -> {
            ThrowOnFailureBridge.throwOnFailure(result)
            val node = receiver as BringIntoViewResponderNode
            val boundsProvider = captured as () -> Rect?
            label = 1
            // The node is asked to bring into view the bounds given by the captured provider. It
            // finishes with Unit once that request completes, whether immediately or after a
            // resume.
            val outcome = ((node as DelegatableNode)::bringIntoView).startCoroutineUninterceptedOrReturn(boundsProvider, this)
            if (outcome === COROUTINE_SUSPENDED) {
              return outcome
            }
          }
          1 -> ThrowOnFailureBridge.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
    }
  }
}
