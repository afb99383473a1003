package app.health;

import a9.b0_2;

import about.OpenSourceAction;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.export.ExportScreenKt;
import app.goals.summary.GoalSummaryKt;
import app.goals.summary.GoalSummaryLambda;

import bridge.TextBridge;

import b.e0_2;

import app.glance.remote.z_2;

import i2.m1_2;

import j4.n1_2;
import j4.v1_2;
import j4.x1_2;

import java.util.Collection;
import java.util.List;

import k2.y_2;

import metrics.DataRequest;
import metrics.MetricSummary;
import metrics.WeeklyStat;

import n0.m0_2;
import n0.w0_2;

import period.MetricRange;

import r0.b1_2;
import r0.n4_2;
import r0.o3_2;
import r0.q0_2;
import r0.r0_2;
import r0.u0_2;
import r0.u2_2;
import r0.u4_2;
import r0.x0_2;

import ui.stats.RootLambda;

import v0.a2_2;
import v0.f0_2;
import v0.k1_2;
import v0.k2_2;
import v0.l2_2;
import v0.p1_2;

import v2.d0_2;
import v2.l0_2;

import x1.g0_2;

import app.pages.t0_2;

// One two-argument function object shared by several lambdas; id selects which body runs.
public final class LambdaDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of g; values 0 to 22 have their own cases and any other value falls
     * through to the default GoalSummary branch.
     */
    public final int id;
    /**
     * Captured first argument; each case casts it to the type that branch expects, so a wrong
     * pairing of id and value fails with ClassCastException at call time.
     */
    public final Object first;
    public final Object second;

    // The first int is not used.
    public LambdaDispatcher(int marker, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public LambdaDispatcher(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        // The switch is on the stored id, so a single instance always runs the same branch on
        // every call.
        int switchValue = id;
        // Sentinel compared against composer.L() below; a slot equal to it means nothing has been
        // remembered yet at this position.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        // Every branch except 18 returns this shared unit value.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;

        final Object secondValue = second;
        final Object firstValue = first;
        switch (switchValue) {
            case 0: {
                MetricSummary metric = (MetricSummary) firstValue;
                MetricRange range = (MetricRange) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                MetricScreens.MetricScreen(metric, range, composer, v0.p_2.E(1));

                return unit;
            }
            case 1: {
                androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) firstValue;
                p8.c_2 function1 = (p8.c_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                s8.a_2.b(lifecycleOwner, function1, composer, v0.p_2.E(7));

                return unit;
            }
            case 2: {
                j0.e_2 source = (j0.e_2) firstValue;
                f0.g_2 contextMenuState = (f0.g_2) secondValue;
                f0_2 composer = (f0_2) input;
                int changedFlags = (Integer) input2;
                // Runs the body only when composer.O accepts the flags; (changedFlags & 3) != 2 is
                // passed as the second argument, so flags 0b10 alone give false. On rejection R()
                // is called instead of the body.
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean sourceChanged = composer.f(source);
                    Object cached = composer.L();
                    // The remembered holder is rebuilt when source changes or when the slot is
                    // still empty; reusing a stale one would keep reading data from the previous
                    // source.
                    if (sourceChanged || cached == empty) {
                        cached = v0.p_2.o(new e0_2(0, source, j0.e_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 2));
                        composer.i0(cached);
                    }
                    h0.l_2.a(contextMenuState, (f0.c_2) ((k2_2) cached).getValue(), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                f0.g_2 menuState = (f0.g_2) firstValue;
                f0.c_2 menuData = (f0.c_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                h0.l_2.a(menuState, menuData, composer, v0.p_2.E(1));

                return unit;
            }
            case 4: {
                h0.q_2 drawable = (h0.q_2) firstValue;
                Drawable drawableObj = (Drawable) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                drawable.a(drawableObj, composer, v0.p_2.E(49));

                return unit;
            }
            case 5: {
                List list = (List) firstValue;
                Collection collection = (Collection) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();

                c7.u_2.f(list, collection, composer, v0.p_2.E(1));

                return unit;
            }
            case 6: {
                i1.c_2 listHolder = (i1.c_2) firstValue;
                f1.i_2 composableSlot = (f1.i_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                k7.f_2.f(listHolder, composableSlot, composer, v0.p_2.E(1));

                return unit;
            }
            case 7: {
                l1.o_2 modifier = (l1.o_2) firstValue;
                f1.i_2 composableSlot = (f1.i_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                x1_2.g(modifier, composableSlot, composer, v0.p_2.E(49));

                return unit;
            }
            case 8: {
                w0_2 textState = (w0_2) firstValue;
                b0_2 coroutineScope = (b0_2) secondValue;
                e0.a_2 actionSink = (e0.a_2) input;

                // Unlike most branches, the two inputs here are an action sink and a Context
                // rather than a composer and flags.
                Context context = (Context) input2;
                boolean zIsEditable = textState.j();
                v2.g_2 textFieldValueCurrentText = textState.m();
                TextClassification classification = null;
                String text = textFieldValueCurrentText != null ? textFieldValueCurrentText.e : null;
                l0_2 textOffset = textState.v;
                l0_2 textOffset2;
                if (textOffset != null) {
                    long packedValue = textOffset.a;
                    a3.t_2 textLayout = textState.b;
                    // The selection is packed in a long, start in the high 32 bits and end in the
                    // low 32; each end is mapped through textLayout.b before repacking. For
                    // example, packed 0x0000000300000007 gives ends 3 and 7 before mapping.
                    long packRange = d0_2.b(textLayout.b((int) (packedValue >> 32)), textLayout.b((int) (packedValue & 0xFFFFFFFFL)));
                    textOffset2 = new l0_2(packRange);
                } else {
                    textOffset2 = null;
                }
                n0.r selectionState = textState.i;
                c.m_2 lambdaDispatcher = new c.m_2(textState, coroutineScope, context, 11);
                l2_2 local = n0.t_2.a;
                // The classification path needs text, a mapped selection and a selection state;
                // without all three only the default actions are added, and the text-specific ones
                // only if text and selection exist.
                if (text != null && textOffset2 != null && selectionState != null && (selectionState instanceof n0.r)) {
                    long packedValue2 = textOffset2.a;
                    Object handle = selectionState.h;
                    j9.c_2 lock = selectionState.e;
                    // The cached classification is read only if lock.e() succeeds, and
                    // lock.f(null) releases it afterwards; when the lock is not taken,
                    // classification stays null and the default actions are used.
                    if (lock.e()) {
                        m0_2 current = (m0_2) selectionState.g.getValue();
                        // The cached result is used only if it was made for this same range and
                        // this same text; otherwise it counts as absent.
                        classification = current != null && l0_2.b(packedValue2, current.b) && q8.k_2.a(text, current.a) ? current.c : null;
                        lock.f(null);
                    }
                    if (classification == null) {
                        lambdaDispatcher.i(actionSink);
                    } else {
                        // With actions, the first one is added at index 0; with no actions, an
                        // entry at index -1 is added only if there is an icon or label and also an
                        // intent or click listener.
                        if (!classification.getActions().isEmpty()) {
                            f0.h_2 action = new f0.h_2(handle, classification, 0);
                            actionSink.a.a(action);
                        } else if (classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) {
                            if (classification.getIntent() != null || classification.getOnClickListener() != null) {
                                f0.h_2 action = new f0.h_2(handle, classification, -1);
                                actionSink.a.a(action);
                            }
                        }
                        // Default actions go after the primary classification action and before
                        // the rest of the classification's actions.
                        lambdaDispatcher.i(actionSink);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (int index = 0; index < size; index++) {
                            RemoteAction remoteAction = actions.get(index);
                            // Index 0 was already added above as the primary action, so the loop
                            // adds only indices 1 and up.
                            if (index > 0) {
                                f0.h_2 contextMenuAction = new f0.h_2(handle, classification, index);
                                actionSink.a.a(contextMenuAction);
                            }
                        }
                    }
                    d0.b_2.a(actionSink, context, zIsEditable, text, textOffset2.a);
                } else {
                    lambdaDispatcher.i(actionSink);
                    if (text != null && textOffset2 != null) {
                        d0.b_2.a(actionSink, context, zIsEditable, text, textOffset2.a);
                    }
                }
                return unit;
            }
            case 9: {
                p.e_2 contextMenuContainer = (p.e_2) firstValue;
                p.d_2 contextMenuColors = (p.d_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                contextMenuContainer.a(contextMenuColors, composer, v0.p_2.E(1));

                return unit;
            }
            case 10: {
                q0_2 buttonRow = (q0_2) firstValue;
                k7.i_2 rowItem = (k7.i_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                buttonRow.a(rowItem, composer, v0.p_2.E(1));

                return unit;
            }
            case 11: {
                r0_2 tabBar = (r0_2) firstValue;
                r0.l2_2 tabState = (r0.l2_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                tabBar.a(tabState, composer, v0.p_2.E(1));

                return unit;
            }
            case 12: {
                x0_2 chipRow = (x0_2) firstValue;
                o3_2 chipState = (o3_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                chipRow.a(chipState, composer, v0.p_2.E(1));

                return unit;
            }
            case 13: {
                b1_2 switchRow = (b1_2) firstValue;
                u4_2 switchState = (u4_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                switchRow.a(switchState, composer, v0.p_2.E(1));

                return unit;
            }
            case 14: {
                v2.m0_2 styleState = (v2.m0_2) firstValue;
                f1.i_2 composableSlot = (f1.i_2) secondValue;
                f0_2 composer = (f0_2) input;
                ((Integer) input2).intValue();
                n4_2.a(styleState, composableSlot, composer, v0.p_2.E(1));

                return unit;
            }
            case 15: {
                f1.p_2 valueHolder = (f1.p_2) firstValue;
                y0.k_2 observed = (y0.k_2) secondValue;
                // Here input is an int and input2 is the value being handled; the type of the
                // value decides which branch runs.
                int valueChanges = (Integer) input;
                Object value = input2;
                if (value instanceof v0.f_2) {
                    v0.f_2 providedValue = (v0.f_2) value;
                    valueHolder.f.c(providedValue);
                } else if (!(value instanceof a2_2)) {
                    if (value instanceof v0.x1_2) {
                        v0.p_2.C(observed, valueChanges, value);
                        valueHolder.e((v0.x1_2) value);
                    } else if (value instanceof p1_2) {
                        v0.p_2.C(observed, valueChanges, value);
                        ((p1_2) value).e();
                    }
                }
                return unit;
            }
            case 16: {
                DataRequest request = (DataRequest) firstValue;
                p8.a_2 function0 = (p8.a_2) secondValue;
                f0_2 composer = (f0_2) input;
                int changedFlags = (Integer) input2;
                // Same composer.O gate as in case 2.
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    r0.s_2.c(
                                f1.j_2.e(611979927, new c0.q_2(22, request), composer),
                                null,
                                f1.j_2.e(-1354006827, new RootLambda(function0, 0), composer),
                                null,
                                0.0F, null, null, composer, 390, 250);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                y.w_2 pagesHolder = (y.w_2) firstValue;
                y.v_2 pageState = (y.v_2) secondValue;
                f0_2 composer = (f0_2) input;
                int changedFlags = (Integer) input2;
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    y.x_2 pages = (y.x_2) pagesHolder.b.a();
                    int index = pageState.c;

                    Object key = pageState.a;
                    // The stored index is trusted only if it is still in range and still holds the
                    // same key; otherwise the key is searched again, and a found index is written
                    // back so the next pass hits directly.
                    if (index >= pages.a() || !pages.b(index).equals(key)) {
                        index = pages.d(key);
                        if (index != -1) {
                            pageState.c = index;
                        }
                    }

                    // Both branches open and close a group with distinct keys, so the group
                    // structure stays consistent whether or not the page is found.
                    if (index != -1) {
                        composer.X(-1664741271);
                        y.l_2.d(pages, pagesHolder.a, index, pageState.a, composer, 0);
                        composer.p(false);
                    } else {
                        composer.X(-1664505826);
                        composer.p(false);
                    }
                    boolean changed = composer.h(pageState);
                    Object nextSlot = composer.L();
                    // The remembered w.o_2 is rebuilt whenever pageState changes, so it never
                    // refers to an earlier state object.
                    if (changed || nextSlot == empty) {
                        nextSlot = new w.o_2(5, pageState);
                        composer.i0(nextSlot);
                    }
                    p8.c_2 function1 = (p8.c_2) nextSlot;
                    v0.p_2.d(key, function1, composer);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                y.w_2 pagesHolder = (y.w_2) firstValue;
                w.j_2 binder = (w.j_2) secondValue;
                m1_2 screenHost = (m1_2) input;
                h3.a_2 bindArgs = (h3.a_2) input2;
                // The only branch that returns the binder's result instead of unit.
                return binder.a(new y.b0_2(pagesHolder, screenHost), bindArgs.a);
            }
            case 19: {
                f1.i_2 composableSlot = (f1.i_2) firstValue;
                t0_2 pageSpec = (t0_2) secondValue;
                f0_2 composer = (f0_2) input;
                int changedFlags = (Integer) input2;
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composableSlot.d(pageSpec, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 20: {
                p8.a_2 function2 = (p8.a_2) firstValue;
                v0.x0_2 resultHolder = (v0.x0_2) secondValue;
                f0_2 composer = (f0_2) input;
                int changedFlags = (Integer) input2;
                boolean shouldExecute = composer.O(changedFlags & 1, (changedFlags & 3) != 2);
                if (!shouldExecute) {
                    composer.R();
                    return unit;
                }
                ExportScreenKt.ExportOptionRow(n1_2.w(), "Manage data access", "Choose which health data Heartwood can read", function2, composer, 432);
                x1.f_2 imageVectorBuild = v1_2.f;
                // The icon is built once and cached in the static v1_2.f; later calls reuse it.
                // The path is in a 24 by 24 viewport.
                if (imageVectorBuild == null) {
                    x1.e_2 imageVectorBuilder = new x1.e_2("Rounded.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = g0_2.a;
                    s1.l0_2 solidColor = new s1.l0_2(s1.q_2.b);
                    g7.k_2 pathBuilder = new g7.k_2();
                    pathBuilder.j(16.59F, 9.0F);
                    pathBuilder.f(15.0F);
                    pathBuilder.m(4.0F);
                    pathBuilder.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.g(-4.0F);
                    pathBuilder.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.n(5.0F);
                    pathBuilder.f(7.41F);
                    pathBuilder.e(-0.89F, 0.0F, -1.34F, 1.08F, -0.71F, 1.71F);
                    pathBuilder.i(4.59F, 4.59F);
                    pathBuilder.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder.i(4.59F, -4.59F);
                    pathBuilder.e(0.63F, -0.63F, 0.19F, -1.71F, -0.7F, -1.71F);
                    pathBuilder.c();
                    pathBuilder.j(5.0F, 19.0F);
                    pathBuilder.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.g(12.0F);
                    pathBuilder.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.l(-0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.f(6.0F);
                    pathBuilder.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.c();
                    x1.e_2.a(imageVectorBuilder, pathBuilder.a, solidColor);
                    imageVectorBuild = imageVectorBuilder.b();
                    v1_2.f = imageVectorBuild;
                }
                Object nextSlot2 = composer.L();
                // Remembered with no keys, so the callback made on the first composition is reused
                // for as long as this slot exists.
                if (nextSlot2 == empty) {
                    nextSlot2 = new z_2(resultHolder, 8);
                    composer.i0(nextSlot2);
                }
                ExportScreenKt.ExportOptionRow(imageVectorBuild, "Export data", "Save your accessible data to a file (CSV or JSON)", (p8.a_2) nextSlot2, composer, 3504);
                return unit;
            }

            case 21: {
                w.c_2 launcher = (w.c_2) firstValue;
                Context context = (Context) secondValue;
                f0_2 composer = (f0_2) input;
                int changedFlags = (Integer) input2;

                if (!composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.R();
                    return unit;
                }

                x1.f_2 imageVector = n1_2.v();
                Object nextSlot3 = composer.L();

                if (nextSlot3 == empty) {
                    nextSlot3 = new u0_2(16);
                    composer.i0(nextSlot3);
                }
                ExportScreenKt.ExportOptionRow(imageVector, "Heartwood 1.0.0", "Private, read-only Health Connect viewer", (p8.a_2) nextSlot3, composer, 3456);
                x1.f_2 imageVectorBuild2 = v1_2.d;
                if (imageVectorBuild2 == null) {
                    // Like the download icon, this one is built on first use and cached in v1_2.d;
                    // the true argument marks it auto-mirrored for right-to-left layouts.
                    x1.e_2 imageVectorBuilder2 = new x1.e_2("AutoMirrored.Rounded.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType2 = g0_2.a;
                    s1.l0_2 solidColor2 = new s1.l0_2(s1.q_2.b);
                    g7.k_2 pathBuilder2 = new g7.k_2();
                    pathBuilder2.j(18.0F, 19.0F);
                    pathBuilder2.f(6.0F);
                    pathBuilder2.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder2.m(6.0F);
                    pathBuilder2.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder2.g(5.0F);
                    pathBuilder2.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder2.l(-0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder2.f(5.0F);
                    pathBuilder2.e(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder2.n(14.0F);
                    pathBuilder2.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder2.g(14.0F);
                    pathBuilder2.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder2.n(-6.0F);
                    pathBuilder2.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder2.l(-1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder2.n(5.0F);
                    pathBuilder2.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder2.c();
                    pathBuilder2.j(14.0F, 4.0F);
                    pathBuilder2.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder2.g(2.59F);
                    pathBuilder2.i(-9.13F, 9.13F);
                    pathBuilder2.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder2.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder2.h(19.0F, 6.41F);
                    pathBuilder2.m(9.0F);
                    pathBuilder2.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder2.l(1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder2.m(4.0F);
                    pathBuilder2.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder2.g(-5.0F);
                    pathBuilder2.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder2.c();
                    x1.e_2.a(imageVectorBuilder2, pathBuilder2.a, solidColor2);
                    imageVectorBuild2 = imageVectorBuilder2.b();
                    v1_2.d = imageVectorBuild2;
                }
                // A non-short-circuit OR is used so both composer.f and composer.h are called on
                // every pass; with || the second check would be skipped whenever the first is
                // true.
                boolean changed = composer.f(launcher) | composer.h(context);
                Object composed = composer.L();
                if (changed || composed == empty) {
                    composed = new OpenSourceAction(launcher, context);
                    composer.i0(composed);
                }
                ExportScreenKt.ExportOptionRow(imageVectorBuild2, "Open source", "GPL-3.0-or-later, view the code", (p8.a_2) composed, composer, 432);
                return unit;
            }
            case 22: {
                WeeklyStat weeklyStat = (WeeklyStat) firstValue;
                androidx.compose.runtime.MutableState resultHolder = (androidx.compose.runtime.MutableState) secondValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
                int changedFlags = (Integer) input2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // When composer.getInserting() is set the node is created with the factory;
                    // otherwise the existing node is reused. The set calls below then set measure
                    // policy, locals, hash key and modifier on it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    bridge.UpdaterBridge.set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    bridge.UpdaterBridge.set(compositionLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    bridge.UpdaterBridge.set(iHashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    bridge.UpdaterBridge.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    bridge.UpdaterBridge.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    TextBridge.text("Daily target in ".concat(weeklyStat.metric.unit), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    bridge.SpacerBridge.spacer(bridge.HeightBridge.height(modifier, 12), composer);
                    String str = (String) resultHolder.getValue();
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = bridge.KeyboardOptionsBridge.KeyboardOptions(123);
                    Object composed2 = composer.rememberedValue();
                    if (composed2 == empty) {
                        composed2 = new app.goals.summary.GoalTextChange(resultHolder);
                        composer.updateRememberedValue(composed2);
                    }
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) composed2;
                    bridge.OutlinedTextFieldBridge.outlinedTextField(str, function12, null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2064960678, true, new GoalSummaryLambda(weeklyStat, 1, (byte) 0), composer, 54), null, keyboardOptions, null, true, 0, 0, null, null, composer, 48);
                    // Closes the node started by startReusableNode() above; leaving it out would
                    // unbalance the composer's groups.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                WeeklyStat weeklyStat = (WeeklyStat) firstValue;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) secondValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
                ((Integer) input2).intValue();
                GoalSummaryKt.GoalSummary(weeklyStat, function03, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
        }
    }
}
