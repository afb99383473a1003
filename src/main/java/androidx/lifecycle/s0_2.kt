package androidx.lifecycle

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import app.glance.remote.x0_2
import app.glance.remote.y1_2

import metrics.DataSource

import dev.easonhuang.heartwood.MainActivity

import j4.v1_2

import o.g_2
import o.h_2
import o.k1_2

import p8.a_2

import q.o1_2

import r0.e4_2
import r0.t3_2
import r0.u4_2

/**
 * One class stands in for many small lambdas: d picks the body and e is that body's captured
 * receiver, cast per branch, so a mismatched pair fails with ClassCastException.
 */
class s0_2(@JvmField val d: Int, @JvmField val e: Any?) : a_2 {
    override fun a(): Any? {
        return when (d) {
            0  -> { val owner = e as e1_2;               r0_2.f(owner) }
            1  -> { val holder = e as x0_2;              holder.d() }
            2  -> { val source = e as o1_2;              y1_2(source, 0f) }
            3  -> {
                val continuation = e as c7.p_2
                val manager = continuation.a
                val visited = HashSet<String>()
                visited.addAll(continuation.e)
                val prerequisites = c7.p_2.c0(continuation)
                var hasCycles = false
                // A cycle exists when any id already in the continuation's own set also appears
                // among its prerequisites; one hit is enough to stop.
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(continuation.e)
                }
                if (hasCycles) {
                    // Thrown before any database work, so a cyclic continuation leaves nothing
                    // enqueued.
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val database = manager.c
                val configuration = manager.b
                // Enqueueing and the scheduling check share one transaction; p() marks it
                // successful and k() in the finally ends it, so an exception rolls back both.
                database.c()
                val needsScheduling = try {
                    l7.f_2.b(database, configuration, continuation)
                    val scheduled = l7.a_2.a(continuation)
                    database.p()
                    scheduled
                } finally {
                    database.k()
                }
                // Scheduling runs only after the transaction has closed, so schedulers see
                // committed rows.
                if (needsScheduling) {
                    c7.j_2.b(configuration, manager.c, manager.e)
                }
                Unit
            }
            4  -> {
                val manager = e as c7.s_2
                val database = manager.c
                val context = manager.a
                // On API 34 and above the extra cancelAll() runs before the per-job loop; the loop
                // still cancels each job id returned for this context.
                if (Build.VERSION.SDK_INT >= 34) {
                    f7.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = f7.d_2.d(context, jobScheduler)
                // A null or empty list means no jobs to cancel.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (jobInfo in pendingJobs) {
                        f7.d_2.b(jobScheduler, (jobInfo as JobInfo).id)
                    }
                }
                val workSpecs = database.u()
                val specDatabase = workSpecs.a_3
                specDatabase.b()
                val sharedStatement = workSpecs.m
                val statement = sharedStatement.a()
                // The statement comes from a shared pool; the outer finally returns it even if the
                // transaction throws, and the inner finally always ends the transaction.
                try {
                    specDatabase.c()
                    try {
                        statement.a()
                        specDatabase.p()
                    } finally {
                        specDatabase.k()
                    }
                } finally {
                    sharedStatement.r(statement)
                }
                // Rescheduling runs after the work-spec update is committed.
                c7.j_2.b(manager.b, database, manager.e)
                Unit
            }
            5  -> {
                val span = e as f3.b_2
                val sizeState = span.f
                // 9205357640488583168L is the packed "unspecified" value.
                if ((sizeState.value as r1.e_2).a != 9205357640488583168L && !r1.e_2.c((sizeState.value as r1.e_2).a)) span.d.b((sizeState.value as r1.e_2).a) else null
            }
            6  -> { val editor = e as j0.e_2;            editor.q0() }
            7  -> { val closeable = e as f0.g_2;         closeable.close(); Unit }
            // On API 34 and above the intent is sent with options built from makeBasic(), and a
            // cancelled intent is logged instead of thrown; below 34 a CanceledException
            // propagates to the caller.
            8  -> { val action = e as RemoteAction; val pi = action.actionIntent; if (Build.VERSION.SDK_INT >= 34) { try { pi.send(f5.a_2.b(ActivityOptions.makeBasic()).toBundle()) } catch (canceled: PendingIntent.CanceledException) { Log.e("TextClassification", "error sending pendingIntent: $pi error: $canceled") } } else { pi.send() }; Unit }
            9  -> {
                val entryState = (e as h6.d_2).k
                // Both checks must pass before the handle is created: the entry must have reached
                // CREATED and must not be DESTROYED.
                if (!entryState.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.j.d == p_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                val provider = q0_2.b(entryState.a, entryState.m.value as a1_2, 4)
                val modelClass = k6.b_2::class
                val providerImpl = provider.a as k7.i_2
                // The key is the default-key prefix plus the class's qualified name, so every
                // request for this class from the same provider gets the same instance.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                (providerImpl.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as k6.b_2).b
            }
            10 -> { val node = e as i0.j_2;              if (node.q_3) i0.h_2.b(node) else f0.c_2.b }
            11 -> {
                val holder = e as i1.b_2
                val saver = holder.d
                // Saving before a value is set fails fast instead of passing null to the saver.
                val value = holder.g ?: throw IllegalArgumentException("Value should be initialized")
                saver.b(holder, value)
            }
            12 -> {
                val registry = (e as i1.h_2).f
                var result: Any? = null
                if (registry != null) {
                    val bundle = v1_2.f(*arrayOf<Pair<String, Any?>>())
                    registry.g(bundle)
                    // An empty bundle gives null, so nothing is saved when the registry wrote no
                    // entries.
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
            13 -> {
                val observer = e as j1.v_2
                // The flag c guards against re-entry while holding the lock; the outer loop
                // repeats while observer.c() reports more pending work.
                do {
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.d
                                val size = scopeMaps.f
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as j1.u_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // Each metadata long packs eight one-byte slot tags; lastIndex
                                    // is the last group index, and the table ends with an extra
                                    // sentinel word.
                                    val lastIndex = metadata.size - 2
                                    // Walk the metadata groups and report every occupied slot.
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // True when the group has at least one full slot; a
                                            // full slot's tag byte has its high bit clear.
                                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Eight slots for every group but the last; in the
                                                // last group the expression gives 7, so the scan
                                                // stops before the sentinel slot.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    // A tag below 128 is a full slot; each shift by 8
                                                    // moves on to the next slot's tag.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.i(elements[(group shl 3) + offset])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Once every element has been reported, the set is cleared, so
                                    // the next pass sees only new changes.
                                    invalidated.b()
                                }
                            } finally {
                                // Cleared in finally, so an exception in a callback does not leave
                                // later passes skipped.
                                observer.c = false
                            }
                        }
                    }
                } while (observer.c())
                Unit
            }
            14 -> { val route = e as String;             h6.n_2(route) }
            15 -> { val link = e as l0.l_2;              ((link.a as View).context.getSystemService("input_method") as InputMethodManager) }
            16 -> { val session = e as l0.s_2;           BaseInputConnection(session.a, false) }
            17 -> { val scope = e as a9.b0_2;            m.d_2.o(scope.g()) }
            18 -> { val state = e as m.w0_2; val source = state.e; state.f = if (source != null) (source.l.value as Number).toLong() else 0L; Unit }
            19 -> { val node = e as m0.h_2; node.C = null; k2.j_2.n(node); k2.j_2.m(node); k2.j_2.l(node); true }
            // D gets a separate g_2 built from the four fields of the current value, or null when
            // there is no current value.
            20 -> { val node = e as k1_2; val current = k2.j_2.h(node, o.c1_2.a) as h_2?; node.C = current; var copy: g_2? = null; if (current != null) { copy = g_2(current.a, current.b, current.c, current.d) }; node.D = copy; Unit }
            21 -> { val holder = e as p6.e_2;            holder.g().a(p6.b_2(holder, 0)); Unit }
            22 -> { val node = e as q0.a_2;              k2.j_2.l(node); Unit }
            23 -> { val sheet = e as u4_2;               sheet.o?.a?.a() ?: 0f }
            24 -> { val progress = e as s0.t_2;          h3.f_2(a.a_2.F(s0.u_2.d, s0.u_2.e, progress.a())) }
            // Dismissal is delivered only if x() is true; otherwise the call does nothing, and
            // true is returned either way.
            25 -> { val snackbar = e as t3_2;            val continuation = snackbar.b; if (continuation.x()) { continuation.j(e4_2.Dismissed) }; true }
            26 -> { val activity = e as MainActivity;    activity.pendingState.value = null; Unit }
            27 -> {
                val source = e as DataSource
                val context = source.context
                val pkg = "com.google.android.apps.healthdata"
                val status = u4.a_2.a(context, pkg)
                // Status 1 and 2 are the unsupported and unavailable results; each throws before a
                // client is built.
                if (status == 1) {
                    throw UnsupportedOperationException("SDK version too low or running in a profile")
                }
                if (status == 2) {
                    throw IllegalStateException("Service not available")
                }
                // API 34 and above builds the client without naming the package; older versions
                // bind to it by package name.
                if (Build.VERSION.SDK_INT >= 34) x4.h_2(context) else x4.d_2(context, pkg)
            }
            else -> { val holder = e as w.s_2;           holder.g().n }
        }
    }
}
