package app.coroutine;

import android.content.Context;

import app.export.ExportScreenKt;
import app.health.LambdaDispatcher;
import app.lambda.ListContentLambda;
import metrics.DailySummary;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import bridge.CircularProgressIndicatorBridge;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.ArrangementBridge;
import bridge.ComposeUiNodeBridge;
import bridge.PaddingBridge;
import bridge.PaddingValuesBridge;
import bridge.UpdaterBridge;
import ui.stats.DetailListContent;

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
                PaddingValues inner = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(inner, "inner");
                // When the bits under mask 6 are zero, they are filled from composer.changed(inner): 4
                // if it reports a change, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= (composer.changed(inner) ? 4 : 2);
                }
                // The second argument is false only when the bits under 0x13 equal 18. For
                // example, 18 or 22 gives false, while 20 (4 with 16) gives true.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), inner);
                    boolean changed = composer.changed(onItem);
                    Object remembered = composer.rememberedValue();
                    // A new lambda is built only when onItem changed or the slot still holds
                    // Composer.Empty. Otherwise the remembered one is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ListContentLambda(onItem, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) remembered, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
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
                State contentState = (State) this.captured;
                PaddingValues inner = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(inner, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= (composer.changed(inner) ? 4 : 2);
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    DailySummary value = (DailySummary) contentState.getValue();
                    if (value == null) {
                        // Nothing loaded yet: a progress indicator inside a box.
                        composer.startReplaceGroup(233150429);
                        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), inner);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNodeBridge.Constructor;
                        composer.startReusableNode();
                        // composer.getInserting() decides between createNode(factory) and useNode().
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(measurePolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                        UpdaterBridge.set(localMap, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                        UpdaterBridge.set(hashCode, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                        UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                        UpdaterBridge.set(materialized, ComposeUiNodeBridge.SetModifier, composer);
                        CircularProgressIndicatorBridge.circularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // The endNode closes the node started with startReusableNode, and the endReplaceGroup closes the
                        // group opened by startReplaceGroup.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // The group is opened and closed at once, so both branches emit one group.
                        composer.startReplaceGroup(230150652);
                        composer.endReplaceGroup();
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        float b1 = PaddingValuesBridge.top(inner);
                        // 16 is added to both inner values. For example, inner.top() of 8 gives 24.
                        float f = 16;
                        PaddingValues padding = PaddingValuesBridge.paddingValues(b1 + f, PaddingValuesBridge.bottom(inner) + f, 5);
                        Arrangement.HorizontalOrVertical spacing = ArrangementBridge.spacedBy(f);
                        boolean changed = composer.changedInstance(value);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new DetailListContent(1, value);
                            composer.updateRememberedValue(remembered);
                        }
                        LazyDslKt.LazyColumn(fillModifier, null, padding, false, spacing, null, null, false, null, (Function1) remembered, composer, 24582, 490);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Context context = (Context) this.captured;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 6) == 0) {
                    intValue |= (composer.changed(itemScope) ? 4 : 2);
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    ExportScreenKt.ExportCard((Function2) ComposableLambdaKt.rememberComposableLambda(-188977357, true, new LambdaDispatcher(21, itemScope, context), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.captured;
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // No argument bits are filled in here, and the mask is 0x11. For example, 16 gives
                // false and 17 gives true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier modifier = PaddingBridge.padding(Modifier.Companion, 0.0F, 6, 1);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNodeBridge.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(measurePolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                    UpdaterBridge.set(localMap, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                    UpdaterBridge.set(hashCode, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                    UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                    UpdaterBridge.set(materialized, ComposeUiNodeBridge.SetModifier, composer);
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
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
