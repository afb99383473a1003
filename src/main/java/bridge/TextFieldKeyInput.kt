/*
 * Gives Java reflective access to the private pieces that foundation's TextFieldKeyInput uses for
 * a key event. These are the dead-key combiner, key mapping, value callback, command application,
 * ime action and the command lambdas.
 */
package bridge

import kotlin.jvm.internal.Ref
import android.view.KeyEvent

/**
 * foundation's legacy `TextFieldKeyInput.process` pieces that Java can't reach: its private
 * keyCombiner/keyMapping/onValueChange/apply, `DeadKeyCombiner.deadKeyCode`, the command lambda
 * `process_ZmokQxo$lambda$1`, and the value-class-mangled `KeyEvent.type`, `KeyMapping.map` and
 * `BaseTextPreparedSelection.selection` (packed TextRange).
 */
object TextFieldKeyInputBridge {
    private const val OWNER = "androidx.compose.foundation.text.TextFieldKeyInput"
    private const val COMBINER = "androidx.compose.foundation.text.DeadKeyCombiner"

    /**
     * !! throws if the field holds null.
     */
    @JvmStatic
    fun keyCombiner(input: Any): Any = Reflect.field(OWNER, "keyCombiner").get(input)!!

    @JvmStatic
    fun deadKeyCode(combiner: Any): Int? = Reflect.field(COMBINER, "deadKeyCode").get(combiner) as Int?

    @JvmStatic
    fun setDeadKeyCode(combiner: Any, deadKeyCode: Int?) {
        // Passing null stores null in the field.
        Reflect.field(COMBINER, "deadKeyCode").set(combiner, deadKeyCode)
    }

    @JvmStatic
    fun apply(input: Any, commands: List<*>) {
        Reflect.method(OWNER, "apply", List::class.java).invoke(input, commands)
    }

    /**
     * The method is static, so the receiver is null; the Int cast unboxes the value of the event
     * type.
     */
    @JvmStatic
    fun getType(event: KeyEvent): Int =
        Reflect.method("androidx.compose.ui.input.key.KeyEvent_androidKt", "getType-ZmokQxo", KeyEvent::class.java).invoke(null, event) as Int

    @JvmStatic
    fun map(input: Any, event: KeyEvent): Any? {
        // The mapping is read from the input's own field, and map then runs on it with the event.
        val keyMapping = Reflect.field(OWNER, "keyMapping").get(input)
        return Reflect.method("androidx.compose.foundation.text.KeyMapping", "map-ZmokQxo", KeyEvent::class.java).invoke(keyMapping, event)
    }

    /**
     * Takes no arguments; the result is unboxed from the returned Long.
     */
    @JvmStatic
    fun getSelection(selection: Any): Long =
        Reflect.method("androidx.compose.foundation.text.selection.BaseTextPreparedSelection", "getSelection-d9O1mEE").invoke(selection) as Long

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onValueChange(input: Any): Function1<Any?, Any?> = Reflect.field(OWNER, "onValueChange").get(input) as Function1<Any?, Any?>

    @JvmStatic
    fun `process_ZmokQxo$lambda$1`(command: Any, input: Any, consumed: Ref.BooleanRef): Function1<Any?, Any?> {
        // Looked up once per call of this bridge, not on each invocation of the returned function.
        val method = Reflect.method(
            OWNER, "process_ZmokQxo\$lambda\$1",
            Class.forName("androidx.compose.foundation.text.KeyCommand"), Class.forName(OWNER), Ref.BooleanRef::class.java,
            Class.forName("androidx.compose.foundation.text.selection.TextFieldPreparedSelection"),
        )
        // The captured command, input and consumed are passed along with the selection that the
        // function receives.
        return { selection -> method.invoke(null, command, input, consumed, selection) }
    }

    /** Its delete lambdas `process_ZmokQxo$lambda$1$2` .. `$7` (the `deleteIfSelectedOr` commands), by their number. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> processCommand(index: Int): Function1<T, R> {
        // index is spliced into the method name; for example, 3 gives process_ZmokQxo$lambda$1$3.
        val method = Reflect.method(
            OWNER, "process_ZmokQxo\$lambda\$1\$$index",
            Class.forName("androidx.compose.foundation.text.selection.TextFieldPreparedSelection"),
        )
        // The cast to R is unchecked, so a wrong type shows up only where the caller uses the
        // result.
        return { selection: T -> method.invoke(null, selection) as R }
    }

    /**
     * getInt requires the field to hold a primitive int.
     */
    @JvmStatic
    fun imeAction(input: Any): Int = Reflect.field(OWNER, "imeAction").getInt(input)

    /** `LegacyTextFieldState.onImeActionPerformedWithResult(ImeAction(imeAction))`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onImeActionPerformedWithResult(onImeAction: Function1<*, *>, imeAction: Int): Boolean {
        // box-impl wraps the raw int into an ImeAction object, the form the callback takes.
        val action = Reflect.method("androidx.compose.ui.text.input.ImeAction", "box-impl", Int::class.javaPrimitiveType!!).invoke(null, imeAction)
        // A result that is not a Boolean throws ClassCastException.
        return (onImeAction as Function1<Any?, Any?>).invoke(action) as Boolean
    }
}
