package app.coroutine;

import android.health.connect.AggregateRecordsGroupedByPeriodResponse;
import android.health.connect.datatypes.AggregationType;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobNode;
import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.health.connect.client.units.Energy;
import androidx.health.connect.client.units.Length;
import androidx.health.connect.client.units.Mass;
import androidx.health.connect.client.units.Pressure;
import androidx.health.connect.client.units.Volume;
import bridge.LaunchBridge;
import bridge.TextContextMenuGestureNodeBridge;
import bridge.TextFieldKeyInputBridge;
import bridge.TextFieldValueBridge;
import bridge.TextRangeBridge;

// One-argument callbacks, selected by kind.
public final class DispatchedAction extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch in invoke, and each kind casts this.receiver and obj to its own types. A kind
     * paired with the wrong target throws ClassCastException.
     */
    public final int kind;

    public DispatchedAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ((JobNode) this.receiver).invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                TextFieldKeyInput keyEventState = (TextFieldKeyInput) this.receiver;
                TextPreparedSelectionState inputFocus = keyEventState.getPreparedSelectionState();
                boolean z = keyEventState.getEditable();
                int action = keyEvent.getAction();
                boolean consumed = true;
                CommitTextCommand t;
                // Only key-down (action 0) with a non-control character can produce text.
                // Everything else goes to the key-mapping path.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyState = (DeadKeyCombiner) TextFieldKeyInputBridge.keyCombiner(keyEventState);
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer numValueOf;
                    // A set high bit marks a dead key, kept to combine with the next character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The marker bit is stripped and the dead key is kept. No text is produced
                        // for this event.
                        TextFieldKeyInputBridge.setDeadKeyCode(deadKeyState, unicodeChar & Integer.MAX_VALUE);
                        numValueOf = null;
                    } else {
                        Integer num = TextFieldKeyInputBridge.deadKeyCode(deadKeyState);
                        if (num != null) {
                            // Cleared first, so a dead key combines with at most one following
                            // character.
                            TextFieldKeyInputBridge.setDeadKeyCode(deadKeyState, null);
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
                        t = new CommitTextCommand(new StringBuilder().appendCodePoint(numValueOf.intValue()).toString(), 1);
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
                        TextFieldKeyInputBridge.apply(keyEventState, CollectionsKt.listOf(t));
                        inputFocus.setCachedX(null);
                    } else {
                        consumed = false;
                    }
                } else if (TextFieldKeyInputBridge.getType(keyEvent) == 2) {
                    KeyCommand keyMappingA = (KeyCommand) TextFieldKeyInputBridge.map(keyEventState, keyEvent);
                    // A mapping with d set runs only when keyEventState.d is also set.
                    if (keyMappingA != null && (!keyMappingA.getEditsText() || z)) {
                        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                        // Starts true, and keyHandler receives this ref and may change what is
                        // returned.
                        booleanRef.element = true;
                        Function1 keyHandler = TextFieldKeyInputBridge.process_ZmokQxo$lambda$1(keyMappingA, keyEventState, booleanRef);
                        TextFieldValue textFieldValueHolder = keyEventState.getValue();
                        TextFieldPreparedSelection textLayoutResult = new TextFieldPreparedSelection(textFieldValueHolder, keyEventState.getOffsetMapping(), keyEventState.getState().getLayoutResult(), inputFocus);
                        keyHandler.invoke(textLayoutResult);
                        // The new value is pushed only if the selection or text differs from the
                        // holder, so unchanged edits cause no update.
                        if (!TextRangeBridge.equals(TextFieldKeyInputBridge.getSelection(textLayoutResult), TextFieldValueBridge.selection(textFieldValueHolder)) || !Intrinsics.areEqual(textLayoutResult.getAnnotatedString(), textFieldValueHolder.getAnnotatedString())) {
                            TextFieldKeyInputBridge.onValueChange(keyEventState).invoke(textLayoutResult.getValue());
                        }
                        UndoManager imeState = keyEventState.getUndoManager();
                        if (imeState != null) {
                            imeState.forceNextSnapshot();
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
                return ((AggregateRecordsGroupedByPeriodResponse) this.receiver).getDataOrigins(type);
            }
            case 3: {
                long j = ((Offset) obj).getPackedValue();
                DelegatingNode pagerState = (DelegatingNode) this.receiver;
                pagerState.getClass();
                TextContextMenuProvider parent = (TextContextMenuProvider) CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) pagerState, TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider());
                // When no parent is found, nothing is launched and the event is ignored.
                if (parent != null) {
                    Object pagerScrollAction = TextContextMenuGestureNodeBridge.ClickTextContextMenuDataProvider(pagerState, j);
                    LaunchBridge.launch(pagerState.getCoroutineScope(), null, null, TextContextMenuGestureNodeBridge.tryShowContextMenu(pagerState, j, parent, pagerScrollAction, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((TextContextMenuBuilderScope) this.receiver).addFilter$foundation((Function1) obj);
                return Unit.INSTANCE;
            }
            // Cases 5 through the default all convert a Number to double and build a value from
            // it. The getClass() calls only force a NullPointerException when e is null. Several
            // kinds share one conversion, so callers depend on each kind number, not on the result
            // type.
            case 5: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Energy.Companion) this.receiver).getClass();
                return Energy.kilocalories(doubleValue);
            }
            case 6: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Energy.Companion) this.receiver).getClass();
                return Energy.kilocalories(doubleValue);
            }
            case 7: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Pressure.Companion) this.receiver).getClass();
                return Pressure.millimetersOfMercury(doubleValue);
            }
            case 8: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Pressure.Companion) this.receiver).getClass();
                return Pressure.millimetersOfMercury(doubleValue);
            }
            case 9: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Pressure.Companion) this.receiver).getClass();
                return Pressure.millimetersOfMercury(doubleValue);
            }
            case 10: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Pressure.Companion) this.receiver).getClass();
                return Pressure.millimetersOfMercury(doubleValue);
            }
            case 11: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Pressure.Companion) this.receiver).getClass();
                return Pressure.millimetersOfMercury(doubleValue);
            }
            case 12: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Pressure.Companion) this.receiver).getClass();
                return Pressure.millimetersOfMercury(doubleValue);
            }
            case 13: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Length.Companion) this.receiver).getClass();
                return Length.meters(doubleValue);
            }
            case 14: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Length.Companion) this.receiver).getClass();
                return Length.meters(doubleValue);
            }
            case 15: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Length.Companion) this.receiver).getClass();
                return Length.meters(doubleValue);
            }
            case 16: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Length.Companion) this.receiver).getClass();
                return Length.meters(doubleValue);
            }
            case 17: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Length.Companion) this.receiver).getClass();
                return Length.meters(doubleValue);
            }
            case 18: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Volume.Companion) this.receiver).getClass();
                // Only this kind fixes the unit to LITERS.
                return Volume.liters(doubleValue);
            }
            case 19: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 20: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 21: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 22: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 23: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 24: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 25: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 26: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
            case 27: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Energy.Companion) this.receiver).getClass();
                return Energy.kilocalories(doubleValue);
            }
            case 28: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Energy.Companion) this.receiver).getClass();
                return Energy.kilocalories(doubleValue);
            }
            // Handles kind 29 and any unlisted value, always using o5.t_2.
            default: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
        }
    }
}
