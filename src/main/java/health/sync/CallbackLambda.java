package health.sync;

import app.coroutine.p1_2;
import app.coroutine.w1_2;

import android.os.Looper;
import android.view.Choreographer;
import android.view.View;

import health.sync.f0_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import k2.f2_2;

import l2.q1_2;
import l2.w2_2;

/**
 * One-argument callback whose behaviour is picked by kind. first and second are cast differently
 * in each branch.
 */
public final class CallbackLambda extends q8.l_2 implements p8.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override 
    public final Object i(Object p1) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) p1;
                c8.p_2 unit = c8.p_2.a;
                ((f0_2) this.first).i(th);
                c9.e_2 channel = (c9.e_2) ((k7.i_2) this.second).f;
                // Hand th to the channel before draining it. Every queued TransformRequest then
                // has its scope completed with a cause, and the loop ends at the first null.
                channel.g(th, false);
                c8.p_2 unit2;
                do {
                    Object request = c9.l_2.a(channel.r());
                    unit2 = unit;
                    if (request != null) {
                        TransformRequest transformRequest = (TransformRequest) request;
                        p1_2 jobSupport = transformRequest.scope;
                        // A null th still yields a CancellationException, so each pending request
                        // receives a non-null cause.
                        Throwable cause = th == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th;
                        jobSupport.getClass();
                        jobSupport.U(new a9.t_2(cause, false));
                    } else {
                        unit2 = null;
                    }
                } while (unit2 != null);
                return c8.p_2.a;
            case 1:
                Throwable th2 = (Throwable) p1;
                if (th2 instanceof c7.v_2) {
                    b7.u_2 workerBase = (b7.u_2) this.first;
                    // Replaced only while the value is still -256, so a later failure cannot
                    // overwrite one already recorded.
                    workerBase.c.compareAndSet(-256, ((c7.v_2) th2).d);
                }
                ((p7.s_2) this.second).cancel(false);
                return c8.p_2.a;
            case 2:
                g7.c_2 binding = (g7.c_2) p1;
                q8.k_2.e(binding, "it");
                ((w1_2) this.first).a(null);
                ((c9.r) ((c9.s_2) this.second)).t(binding);
                return c8.p_2.a;
            case 3:
                v0.z_2 token = (v0.z_2) p1;
                k3.a0_2 popupLayout = (k3.a0_2) this.first;
                popupLayout.setPositionProvider((k3.c0_2) this.second);
                popupLayout.r();
                return new k3.j_2();
            case 4:
                i2.z0_2 placementScope = (i2.z0_2) p1;
                i2.a1_2 placeable = (i2.a1_2) this.first;
                float zIndex = ((l.z_2) this.second).c.g();
                long offset = 0;
                i2.z0_2.a(placementScope, placeable);
                // Packs x into the high 32 bits and y into the low 32. With both offsets 0 the
                // packed position is 0.
                placeable.h0(h3.j_2.c(offset & 0xffffffffL | offset << 32, placeable.h), zIndex, null);
                return c8.p_2.a;
            case 5:
                a9.b0_2 scope = (a9.b0_2) p1;
                return new q1_2((l0.s_2) this.first, new a3.n_2(16, (l2.j0_2) this.second));
            case 6:
                Throwable th3 = (Throwable) p1;
                q1_2 host = (q1_2) this.first;
                // Runs under host.c. e is set first, then each live weak entry is given its handle
                // once and has b cleared. Entries already collected come back null and are
                // skipped.
                synchronized (host.c) {
                    host.e = true;
                    w0.b_2 entries = host.d;
                    Object[] items = entries.d;
                    int size = entries.f;
                    // Loops to entries.f, not items.length, since the array may have spare slots.
                    for (int i = 0; i < size; i++) {
                        a3.p_2 entry = (a3.p_2) ((f2_2) items[i]).get();
                        if (entry != null) {
                            l0.t_2 handle = entry.b;
                            if (handle != null) {
                                entry.a(handle);
                                entry.b = null;
                            }
                        }
                    }
                    host.d.h();
                }
                a3.b0_2 slot = ((l2.j0_2) this.second).e;
                slot.b.set(null);
                slot.a.f();
                return c8.p_2.a;
            case 7:
                Throwable th4 = (Throwable) p1;
                l2.n0_2 clock = (l2.n0_2) this.first;
                l2.o0 callback = (l2.o0) this.second;
                synchronized (clock.h) {
                    // Removal holds clock.h, so it cannot overlap other code that takes the same
                    // lock around j.
                    clock.j.remove(callback);
                }
                return c8.p_2.a;
            case 8:
                Throwable th6 = (Throwable) p1;
                l2.p0 dispatcher = (l2.p0) this.first;
                ((Choreographer) dispatcher.e).removeFrameCallback((l2.o0) this.second);
                return c8.p_2.a;
            case 9:
                l2.f1_2 attachment = (l2.f1_2) p1;
                p8.e_2 content = (p8.e_2) this.second;
                w2_2 composeHost = (w2_2) this.first;
                // Ignored once f is set. On the first attachment the lifecycle is registered
                // directly only from the view's own looper; otherwise the registration is posted
                // to it.
                if (!composeHost.f) {
                    androidx.lifecycle.w_2 lifecycleOwner = attachment.c;
                    View view = attachment.a;
                    androidx.lifecycle.y_2 lifecycle = lifecycleOwner.g();
                    composeHost.h = content;
                    if (composeHost.g == null) {
                        if (q8.k_2.a(Looper.myLooper(), view.getHandler().getLooper())) {
                            composeHost.g = lifecycle;
                            lifecycle.a(composeHost);
                        } else {
                            view.post(new b.j_2(5, composeHost, lifecycle));
                        }
                    } else if (lifecycle.d.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        v0.o_2 composition = composeHost.e;
                        k3.c_2 contentLambda = new k3.c_2(composeHost, attachment, content);
                        composition.A(new f1.i_2(-1723985096, contentLambda, true));
                    }
                }
                return c8.p_2.a;
            case 10:
                c8.p_2 unit3 = c8.p_2.a;
                // compareAndSet lets only the first call send unit, however often this fires.
                if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
                    ((c9.e_2) this.second).t(unit3);
                }
                return unit3;
            case 11:
                i2.z0_2.p((i2.z0_2) p1, (i2.a1_2) this.first, ((s1.m_2) this.second).r);
                return c8.p_2.a;
            default:
                i2.z0_2.p((i2.z0_2) p1, (i2.a1_2) this.first, ((s1.k0_2) this.second).C);
                return c8.p_2.a;
        }
    }
}
