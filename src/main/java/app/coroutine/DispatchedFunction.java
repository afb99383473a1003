package app.coroutine;

import android.content.Context;

import app.export.ExportScreenKt;
import app.lambda.ItemContentLambda;
import app.lambda.ListContentLambda;
import app.model.LoadedContent;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.a3_2;

import v0.k2_2;

// Three-argument callbacks, selected by kind.
public final class DispatchedFunction implements Function3 {
    /**
     * Chooses the branch in invoke, and the type of captured must match it.
     */
    public final int kind;
    public final Object captured;

    public DispatchedFunction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only case 7 uses this, and it stays 0 when that case sees a NaN height.
        int i = 0;
        switch (this.kind) {
            case 0: {
                a3.h_2 errorSink = (a3.h_2) this.captured;
                Throwable th = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                // Only the throwable is used; the other arguments are ignored.
                errorSink.i(th);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onItem = (Function1) this.captured;
                u.r0_2 inner = (u.r0_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(inner, "inner");
                // When the bits under mask 6 are zero, they are filled from composer.f(inner): 4
                // if it reports a change, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= (composer.f(inner) ? 4 : 2);
                }
                // The second argument is false only when the bits under 0x13 equal 18. For
                // example, 18 or 22 gives false, while 20 (4 with 16) gives true.
                if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                    l1.o_2 modifier = u.c_2.j(u.b1_2.b, inner);
                    boolean changed = composer.f(onItem);
                    Object remembered = composer.L();
                    // A new lambda is built only when onItem changed or the slot still holds
                    // v0.j_2.a. Otherwise the remembered one is reused.
                    if (changed || remembered == v0.j_2.a) {
                        remembered = new ListContentLambda(onItem, 0);
                        composer.i0(remembered);
                    }
                    v1.c_2.a(0, 510, null, modifier, null, (Function1) remembered, null, null, null, composer, null, false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                j9.c_2 mutex = (j9.c_2) this.captured;
                Throwable th = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext context = (CoroutineContext) obj3;
                // The owner held through j9.c_2.g is cleared before f(null) is called. The
                // throwable, unit and context are unused.
                j9.c_2.g.set(mutex, null);
                mutex.f(null);
                return Unit.INSTANCE;
            }
            case 3: {
                j9.g_2 semaphore = (j9.g_2) this.captured;
                Throwable th = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext context = (CoroutineContext) obj3;
                // Called whatever the arguments hold.
                semaphore.b();
                return Unit.INSTANCE;
            }
            case 4: {
                l0.g_2 selectionState = (l0.g_2) this.captured;
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean isOriginal = (Boolean) obj3;
                boolean z = true;
                // When isOriginal is false, both indices first pass through selectionState.x.a.
                if (!isOriginal) {
                    start = selectionState.x.a(start);
                }
                if (!isOriginal) {
                    end = selectionState.x.a(end);
                }
                // Nothing changes and false is returned unless w is set.
                if (selectionState.w) {
                    long selection = selectionState.u.b;
                    int rangeDefault = v2.l0_2.c;
                    // The stored selection packs start in the upper 32 bits and end in the lower.
                    // For example, 0x0000000300000007 is start 3, end 7. A request for the same
                    // range returns false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        c0.l0_2 none = c0.l0_2.None;
                        // Both ends must lie within 0..text length, in either order. Out of range,
                        // the manager is reset and false is returned.
                        if (min >= 0 && Math.max(start, end) <= selectionState.u.a.e.length()) {
                            // A non-empty range outside original coordinates sets h(true). Any
                            // other range resets the manager to None.
                            if (!isOriginal && start != end) {
                                selectionState.y.h(true);
                            } else {
                                n0.w0_2 manager = selectionState.y;
                                manager.t(false);
                                manager.q(none);
                            }
                            selectionState.v.v.invoke(new a3.a0_2(selectionState.u.a, v2.d0_2.b(start, end), null));
                        } else {
                            n0.w0_2 manager = selectionState.y;
                            manager.t(false);
                            manager.q(none);
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 5: {
                n0.w0_2 manager = (n0.w0_2) this.captured;
                l1.o_2 modifier = (l1.o_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                ((Integer) obj3).getClass();
                // This group key is closed by p(false) before returning, and the two calls must
                // stay paired.
                composer.X(1980580247);
                h3.c_2 density = (h3.c_2) composer.j(l2.g1_2.h);
                Object remembered = composer.L();
                // sizeState is created once, starting at zero, and is shared by both remembered
                // lambdas.
                if (remembered == v0.j_2.a) {
                    remembered = v0.p_2.v(new h3.l_2(0L));
                    composer.i0(remembered);
                }
                v0.x0_2 sizeState = (v0.x0_2) remembered;
                boolean changed = composer.h(manager);
                Object remembered2 = composer.L();
                if (changed || remembered2 == v0.j_2.a) {
                    remembered2 = new c0.h_2(9, manager, sizeState);
                    composer.i0(remembered2);
                }
                Function0 positionProvider = (Function0) remembered2;
                // onPositioned is rebuilt only when density changes.
                boolean densityChanged = composer.f(density);
                Object remembered3 = composer.L();
                if (densityChanged || remembered3 == v0.j_2.a) {
                    remembered3 = new n0.z0_2(density, sizeState, 0);
                    composer.i0(remembered3);
                }
                Function1 onPositioned = (Function1) remembered3;
                m.l_2 spec = n0.j0_2.a;
                l1.o_2 result = l1.a_2.a(modifier, new c0.o1_2(2, positionProvider, onPositioned));
                composer.p(false);
                return result;
            }
            case 6: {
                c0.y0_2 observer = (c0.y0_2) this.captured;
                e2.v_2 change1 = (e2.v_2) obj;
                e2.v_2 change2 = (e2.v_2) obj2;
                r1.b_2 offset = (r1.b_2) obj3;
                // Only the second change's c value is used.
                long j = change2.c;
                observer.e.a(j, n0.x_2.d);
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 heightProvider = (Function0) this.captured;
                i2.p0 measureScope = (i2.p0) obj;
                i2.m0_2 measurable = (i2.m0_2) obj2;
                h3.a_2 constraints = (h3.a_2) obj3;
                float f = ((h3.f_2) heightProvider.invoke()).d;
                long j2 = constraints.a;
                // When f is NaN, i stays 0. Otherwise f is converted with measureScope.J.
                boolean b = h3.f_2.b(f, Float.NaN);
                if (!b) {
                    i = measureScope.J(f);
                }
                int height = h3.b_2.f(i, j2);
                // Only the height argument of the constraints is replaced; the rest are copied
                // from the incoming constraints.
                i2.a1_2 placeable = measurable.e(h3.a_2.a(constraints.a, 0, 0, height, 0, 11));
                return measureScope.N(placeable.d, placeable.e, d8.v_2.d, new c0.o0(placeable, 4));
            }
            case 8: {
                k2_2 contentState = (k2_2) this.captured;
                u.r0_2 inner = (u.r0_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(inner, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= (composer.f(inner) ? 4 : 2);
                }
                if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                    LoadedContent value = (LoadedContent) contentState.getValue();
                    if (value == null) {
                        // Nothing loaded yet: a progress indicator inside a box.
                        composer.X(233150429);
                        l1.o_2 modifier = u.c_2.j(u.b1_2.b, inner);
                        i2.n0_2 measurePolicy = u.k_2.d(l1.b_2.h, false);
                        int hashCode = Long.hashCode(composer.T);
                        v0.k1_2 localMap = composer.l();
                        l1.o_2 materialized = l1.a_2.c(modifier, composer);
                        k2.f_2.b.getClass();
                        k2.y_2 factory = k2.e_2.b;
                        composer.b0();
                        // composer.S decides between k(factory) and l0().
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        v0.p_2.D(measurePolicy, k2.e_2.e, composer);
                        v0.p_2.D(localMap, k2.e_2.d, composer);
                        v0.p_2.D(hashCode, k2.e_2.f, composer);
                        v0.p_2.z(k2.e_2.g, composer);
                        v0.p_2.D(materialized, k2.e_2.c, composer);
                        a3_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // The first p closes the node started with b0, and the second closes the
                        // group opened by X.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // The group is opened and closed at once, so both branches emit one group.
                        composer.X(230150652);
                        composer.p(false);
                        u.x_2 fillModifier = u.b1_2.b;
                        float b1 = inner.b();
                        // 16 is added to both inner values. For example, inner.b() of 8 gives 24.
                        float f = 16;
                        u.t0_2 padding = u.c_2.b(b1 + f, inner.a() + f, 5);
                        u.g_2 spacing = u.i_2.g(f);
                        boolean changed = composer.h(value);
                        Object remembered = composer.L();
                        if (changed || remembered == v0.j_2.a) {
                            remembered = new w.o_2(1, value);
                            composer.i0(remembered);
                        }
                        v1.c_2.a(24582, 490, null, fillModifier, null, (Function1) remembered, null, spacing, padding, composer, null, false);
                    }
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Context context = (Context) this.captured;
                w.c_2 itemScope = (w.c_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 6) == 0) {
                    intValue |= (composer.f(itemScope) ? 4 : 2);
                }
                if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                    ExportScreenKt.ExportCard(f1.j_2.e(-188977357, new ItemContentLambda(21, itemScope, context), composer), composer, 6);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                f1.i_2 content = (f1.i_2) this.captured;
                u.r cardScope = (u.r) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // No argument bits are filled in here, and the mask is 0x11. For example, 16 gives
                // false and 17 gives true.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    l1.o_2 modifier = u.c_2.m(l1.l_2.a, 0.0F, 6, 1);
                    u.q_2 measurePolicy = u.o_2.a(u.i_2.c, l1.b_2.p, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    v0.k1_2 localMap = composer.l();
                    l1.o_2 materialized = l1.a_2.c(modifier, composer);
                    k2.f_2.b.getClass();
                    k2.y_2 factory = k2.e_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    v0.p_2.D(measurePolicy, k2.e_2.e, composer);
                    v0.p_2.D(localMap, k2.e_2.d, composer);
                    v0.p_2.D(hashCode, k2.e_2.f, composer);
                    v0.p_2.z(k2.e_2.g, composer);
                    v0.p_2.D(materialized, k2.e_2.c, composer);
                    content.g(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * owner is not stored; this builds only the kind 2 callback for mutex.
     */
    public DispatchedFunction(j9.c_2 mutex, j9.b_2 owner) {
        this.kind = 2;
        this.captured = mutex;
    }
}
