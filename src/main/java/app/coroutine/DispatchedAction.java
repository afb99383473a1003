/*
 * Wraps a fixed receiver and, on each invoke, runs the branch chosen by kind on that receiver and
 * the single argument. Kind 0 passes a throwable to a job node. Kind 1 handles a text-field key
 * event: printable key-downs, combined with any pending dead key, become committed text, and other
 * events may map to an editing command that runs against a prepared selection. Kinds 2 to 4 read
 * data origins, launch a context menu at a click position and add a menu filter. Every higher kind
 * turns a Number into an Energy, Pressure, Length, Volume or Mass value.
 */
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

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged. The
     * unused parameter is not stored. kind is fixed for the life of the object, so one instance
     * always runs the same branch.
     */
    public DispatchedAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is set once by the constructor, and each branch casts it to a different
        // type. Only the argument obj varies between calls.
        switch (this.kind) {
            case 0: {
                ((JobNode) this.receiver).invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                // The decision uses the platform KeyEvent inside the Compose key event, so action
                // and unicodeChar come from the native event.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                TextFieldKeyInput keyInput = (TextFieldKeyInput) this.receiver;
                // This state is shared with every TextFieldPreparedSelection built below, and its
                // cached x is reset to null after text is committed.
                TextPreparedSelectionState preparedSelectionState = keyInput.getPreparedSelectionState();
                boolean editable = keyInput.getEditable();
                int action = keyEvent.getAction();
                // consumed starts true, and each path that does nothing sets it to false. The
                // boolean is boxed as the Object result.
                boolean consumed = true;
                CommitTextCommand commitCommand;
                // Only key-down events with a non-control character reach the commit path. For
                // example, a key without a character reports unicodeChar 0,
                // Character.isISOControl(0) is true, and the event moves on to the key-command
                // check.
                if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner keyCombiner = (DeadKeyCombiner) TextFieldKeyInputBridge.keyCombiner(keyInput);
                    // getClass() is called only to throw NullPointerException early when the
                    // bridge returns no combiner.
                    keyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit marks a dead key, kept to combine with the next character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // codePoint becomes null, so commitCommand stays null and this event also
                        // moves on to the type check below instead of committing text.
                        TextFieldKeyInputBridge.setDeadKeyCode(keyCombiner, unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer deadKey = TextFieldKeyInputBridge.deadKeyCode(keyCombiner);
                        if (deadKey != null) {
                            // The stored dead key is cleared before combining, so it affects only
                            // the one character that follows it.
                            TextFieldKeyInputBridge.setDeadKeyCode(keyCombiner, null);
                            // getDeadChar returns 0 when the pair has no combined form, and then
                            // the plain unicodeChar is committed. For example, a dead accent
                            // followed by a letter that has no accented form commits just that
                            // letter.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // The code point is turned into a String with appendCodePoint, so a
                        // supplementary character becomes two chars. The 1 is the new cursor
                        // position passed to CommitTextCommand.
                        commitCommand = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                // Text is applied only when keyInput.editable is set. Otherwise the event is
                // reported as not consumed.
                if (commitCommand != null) {
                    if (editable) {
                        // The command is applied as a one-element list, and the cached x of the
                        // shared selection state is cleared only after the apply.
                        TextFieldKeyInputBridge.apply(keyInput, CollectionsKt.listOf(commitCommand));
                        preparedSelectionState.setCachedX(null);
                    } else {
                        consumed = false;
                    }
                } else if (TextFieldKeyInputBridge.getType(keyEvent) == 2) {
                    // map returns null when the event has no KeyCommand, and the branch then
                    // reports the event as not consumed.
                    KeyCommand keyCommand = (KeyCommand) TextFieldKeyInputBridge.map(keyInput, keyEvent);
                    // A command with editsText set runs only when keyInput.editable is also set.
                    if (keyCommand != null && (!keyCommand.getEditsText() || editable)) {
                        // booleanRef starts true and is handed to the handler lambda, which can
                        // clear it. Its value after the handler runs becomes the result.
                        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                        booleanRef.element = true;
                        Function1 keyHandler = TextFieldKeyInputBridge.process_ZmokQxo$lambda$1(keyCommand, keyInput, booleanRef);
                        TextFieldValue textFieldValueHolder = keyInput.getValue();
                        // The prepared selection starts from the current value, the offset
                        // mapping, the current layout result and the shared selection state, and
                        // keyHandler changes it in place.
                        TextFieldPreparedSelection preparedSelection = new TextFieldPreparedSelection(textFieldValueHolder, keyInput.getOffsetMapping(), keyInput.getState().getLayoutResult(), preparedSelectionState);
                        keyHandler.invoke(preparedSelection);
                        // onValueChange runs only when the prepared selection or annotated string
                        // differs from the value before the command. A command that changes
                        // neither produces no callback.
                        if (!TextRangeBridge.equals(TextFieldKeyInputBridge.getSelection(preparedSelection), TextFieldValueBridge.selection(textFieldValueHolder)) || !Intrinsics.areEqual(preparedSelection.getAnnotatedString(), textFieldValueHolder.getAnnotatedString())) {
                            TextFieldKeyInputBridge.onValueChange(keyInput).invoke(preparedSelection.getValue());
                        }
                        // The next undo snapshot is forced after every command that runs here,
                        // whether or not the value changed.
                        UndoManager undoManager = keyInput.getUndoManager();
                        if (undoManager != null) {
                            undoManager.forceNextSnapshot();
                        }
                        consumed = booleanRef.element;
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                return consumed;
            }
            case 2: {
                AggregationType type = (AggregationType) obj;
                // A null AggregationType fails here with the parameter name p0 before the response
                // is queried.
                Intrinsics.checkNotNullParameter(type, "p0");
                return ((AggregateRecordsGroupedByPeriodResponse) this.receiver).getDataOrigins(type);
            }
            case 3: {
                // The click position is kept as the Offset's packed long and passed unchanged to
                // both bridge calls.
                long position = ((Offset) obj).getPackedValue();
                DelegatingNode node = (DelegatingNode) this.receiver;
                node.getClass();
                // When no dropdown provider is present in the composition locals, nothing is
                // launched and Unit is still returned.
                TextContextMenuProvider parent = (TextContextMenuProvider) CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider());
                if (parent != null) {
                    Object dataProvider = TextContextMenuGestureNodeBridge.ClickTextContextMenuDataProvider(node, position);
                    // The menu is shown from a coroutine launched in the node's own scope, so this
                    // call returns at once, before the menu appears.
                    LaunchBridge.launch(node.getCoroutineScope(), null, null, TextContextMenuGestureNodeBridge.tryShowContextMenu(node, position, parent, dataProvider, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((TextContextMenuBuilderScope) this.receiver).addFilter$foundation((Function1) obj);
                return Unit.INSTANCE;
            }
            // Cases 5 through the default all convert a Number to double and build a value from
            // it. The getClass() calls only force a NullPointerException when receiver is null. Several
            // kinds share one conversion, so callers depend on each kind number, not on the result
            // type.
            case 5: {
                // obj must be a Number. For example, Integer 250 becomes 250.0, which is passed to
                // Energy.kilocalories. A null obj throws NullPointerException before the receiver
                // cast.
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
                // Kinds 7 through 12 all give a Pressure in millimetres of mercury. For example,
                // 120 becomes Pressure.millimetersOfMercury(120.0).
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
                // Kinds 13 through 17 share this branch body. A value such as 1.75 becomes
                // Length.meters(1.75).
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
                // Only kind 18 produces a Volume, read as litres. For example, 0.5 becomes 0.5
                // litres.
                return Volume.liters(doubleValue);
            }
            case 19: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                // Kinds 19 through 26 give a Mass in kilograms. For example, Integer 70 becomes
                // kilograms(70.0).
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
                // Kinds 27 and 28 return to Energy in kilocalories, the same as kinds 5 and 6.
                return Energy.kilocalories(doubleValue);
            }
            case 28: {
                double doubleValue = ((Number) obj).doubleValue();
                ((Energy.Companion) this.receiver).getClass();
                return Energy.kilocalories(doubleValue);
            }
            // Handles kind 29 and any unlisted value, always using Mass.
            default: {
                // The receiver must still be a Mass.Companion here, or the cast throws
                // ClassCastException.
                double doubleValue = ((Number) obj).doubleValue();
                ((Mass.Companion) this.receiver).getClass();
                return Mass.kilograms(doubleValue);
            }
        }
    }
}
