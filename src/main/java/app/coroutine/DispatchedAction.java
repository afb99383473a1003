package app.coroutine;

import android.health.connect.AggregateRecordsGroupedByPeriodResponse;
import android.health.connect.datatypes.AggregationType;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// One-argument callbacks, selected by kind.
public final class DispatchedAction extends q8.i_2 implements Function1 {
    /**
     * Chooses the branch in invoke, and each kind casts this.e and obj to its own types. A kind
     * paired with the wrong target throws ClassCastException.
     */
    public final int kind;

    public DispatchedAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ((JobNode) this.e).invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                KeyEvent keyEvent = ((c2.b_2) obj).a;
                c0.k1_2 keyEventState = (c0.k1_2) this.e;
                n0.c1_2 inputFocus = keyEventState.f;
                boolean z = keyEventState.d;
                int action = keyEvent.getAction();
                boolean consumed = true;
                a3.a_2 t;
                // Only key-down (action 0) with a non-control character can produce text.
                // Everything else goes to the key-mapping path.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    c0.i0_2 deadKeyState = keyEventState.i;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer numValueOf;
                    // A set high bit marks a dead key, kept to combine with the next character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The marker bit is stripped and the dead key is kept. No text is produced
                        // for this event.
                        deadKeyState.a = unicodeChar & Integer.MAX_VALUE;
                        numValueOf = null;
                    } else {
                        Integer num = deadKeyState.a;
                        if (num != null) {
                            // Cleared first, so a dead key combines with at most one following
                            // character.
                            deadKeyState.a = null;
                            // getDeadChar gives 0 when the pair does not combine. The plain
                            // character is then used and the dead key is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(num, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            numValueOf = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            numValueOf = unicodeChar;
                        }
                    }
                    if (numValueOf != null) {
                        // appendCodePoint handles code points above the BMP, which become two
                        // chars.
                        t = new a3.a_2(new StringBuilder().appendCodePoint(numValueOf.intValue()).toString(), 1);
                    } else {
                        t = null;
                    }
                } else {
                    t = null;
                }
                // Text is applied only when keyEventState.d is set. Otherwise the event is
                // reported as not consumed.
                if (t != null) {
                    if (z) {
                        keyEventState.a(k7.f_2.H(t));
                        inputFocus.a = null;
                    } else {
                        consumed = false;
                    }
                } else if (c2.d_2.c(keyEvent) == 2) {
                    c0.s0_2 keyMappingA = keyEventState.j.a(keyEvent);
                    // A mapping with d set runs only when keyEventState.d is also set.
                    if (keyMappingA != null && (!keyMappingA.d || z)) {
                        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                        // Starts true, and keyHandler receives this ref and may change what is
                        // returned.
                        booleanRef.element = true;
                        c.m_2 keyHandler = new c.m_2(keyMappingA, keyEventState, booleanRef, 4);
                        a3.a0_2 textFieldValueHolder = keyEventState.c;
                        n0.n0_2 textLayoutResult = new n0.n0_2(textFieldValueHolder, keyEventState.g, keyEventState.a.d(), inputFocus);
                        keyHandler.invoke(textLayoutResult);
                        // The new value is pushed only if the selection or text differs from the
                        // holder, so unchanged edits cause no update.
                        if (!v2.l0_2.b(textLayoutResult.f, textFieldValueHolder.b) || !Intrinsics.areEqual(textLayoutResult.g, textFieldValueHolder.a)) {
                            keyEventState.k.invoke(a3.a0_2.a(textFieldValueHolder, textLayoutResult.g, textLayoutResult.f, 4));
                        }
                        c0.d2_2 imeState = keyEventState.h;
                        if (imeState != null) {
                            imeState.e = true;
                        }
                        consumed = booleanRef.element;
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                // Boxed Boolean that tells whether the key event was consumed.
                return consumed;
            }
            case 2: {
                AggregationType type = (AggregationType) obj;
                // Throws for a null type instead of passing null to the platform call.
                Intrinsics.checkNotNullParameter(type, "p0");
                return ((AggregateRecordsGroupedByPeriodResponse) this.e).getDataOrigins(type);
            }
            case 3: {
                long j = ((r1.b_2) obj).a;
                i0.g_2 pagerState = (i0.g_2) this.e;
                pagerState.getClass();
                j0.f_2 parent = (j0.f_2) k2.j_2.h(pagerState, j0.g_2.a);
                // When no parent is found, nothing is launched and the event is ignored.
                if (parent != null) {
                    i0.f_2 pagerScrollAction = new i0.f_2(pagerState, j);
                    e0_2.v(pagerState.y0(), null, null, new c0.q1_2(pagerState, j, parent, pagerScrollAction, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((e0.a_2) this.e).b.a((Function1) obj);
                return Unit.INSTANCE;
            }
            // Cases 5 through the default all convert a Number to double and build a value from
            // it. The getClass() calls only force a NullPointerException when e is null. Several
            // kinds share one conversion, so callers depend on each kind number, not on the result
            // type.
            case 5: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.e_2) this.e).getClass();
                return o5.e_2.a(doubleValue);
            }
            case 6: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.e_2) this.e).getClass();
                return o5.e_2.a(doubleValue);
            }
            case 7: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.i0_2) this.e).getClass();
                return new o5.j0_2(doubleValue);
            }
            case 8: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.i0_2) this.e).getClass();
                return new o5.j0_2(doubleValue);
            }
            case 9: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.i0_2) this.e).getClass();
                return new o5.j0_2(doubleValue);
            }
            case 10: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.i0_2) this.e).getClass();
                return new o5.j0_2(doubleValue);
            }
            case 11: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.i0_2) this.e).getClass();
                return new o5.j0_2(doubleValue);
            }
            case 12: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.i0_2) this.e).getClass();
                return new o5.j0_2(doubleValue);
            }
            case 13: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.l_2) this.e).getClass();
                return o5.l_2.a(doubleValue);
            }
            case 14: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.l_2) this.e).getClass();
                return o5.l_2.a(doubleValue);
            }
            case 15: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.l_2) this.e).getClass();
                return o5.l_2.a(doubleValue);
            }
            case 16: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.l_2) this.e).getClass();
                return o5.l_2.a(doubleValue);
            }
            case 17: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.l_2) this.e).getClass();
                return o5.l_2.a(doubleValue);
            }
            case 18: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.z0_2) this.e).getClass();
                // Only this kind fixes the unit to LITERS.
                return new o5.e1_2(doubleValue, o5.d1_2.LITERS);
            }
            case 19: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 20: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 21: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 22: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 23: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 24: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 25: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 26: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
            case 27: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.e_2) this.e).getClass();
                return o5.e_2.a(doubleValue);
            }
            case 28: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.e_2) this.e).getClass();
                return o5.e_2.a(doubleValue);
            }
            // Handles kind 29 and any unlisted value, always using o5.t_2.
            default: {
                double doubleValue = ((Number) obj).doubleValue();
                ((o5.t_2) this.e).getClass();
                return o5.t_2.a(doubleValue);
            }
        }
    }
}
