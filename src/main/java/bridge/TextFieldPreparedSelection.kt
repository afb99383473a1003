package bridge

import androidx.compose.ui.text.TextLayoutResult

/**
 * The private/protected members of foundation's `BaseTextPreparedSelection` and
 * `TextFieldPreparedSelection` that `TextFieldKeyInput.process_ZmokQxo$lambda$1` calls.
 */
object TextFieldPreparedSelectionBridge {
    private const val BASE = "androidx.compose.foundation.text.selection.BaseTextPreparedSelection"
    private const val OWNER = "androidx.compose.foundation.text.selection.TextFieldPreparedSelection"
    /**
     * This is the primitive int class. Integer's class would not match the int parameters in the
     * lookups below.
     */
    private val INT = Int::class.javaPrimitiveType!!

    @JvmStatic
    fun isLtr(selection: Any): Boolean = Reflect.method(BASE, "isLtr").invoke(selection) as Boolean

    @JvmStatic
    fun setSelection(selection: Any, start: Int, end: Int) {
        // Start and end go in as separate ints, not as a packed range.
        Reflect.method(BASE, "setSelection", INT, INT).invoke(selection, start, end)
    }

    @JvmStatic
    fun jumpByLinesOffset(selection: Any, layoutResult: TextLayoutResult, linesAmount: Int): Int =
        Reflect.method(BASE, "jumpByLinesOffset", TextLayoutResult::class.java, INT).invoke(selection, layoutResult, linesAmount) as Int

    /**
     * Unlike the others, jumpByPagesOffset is declared on TextFieldPreparedSelection, not the base
     * class. Its TextLayoutResultProxy parameter type has to be loaded by name.
     */
    @JvmStatic
    fun jumpByPagesOffset(selection: Any, layoutResultProxy: Any, pagesAmount: Int): Int =
        Reflect.method(OWNER, "jumpByPagesOffset", Class.forName("androidx.compose.foundation.text.TextLayoutResultProxy"), INT)
            .invoke(selection, layoutResultProxy, pagesAmount) as Int
}
