@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.unit.TextUnit

/** A packed TextUnit (as TextUnitKt.getSp returns it to Java) boxed, as Java passes it on. */
object TextUnitBridge {
    /**
     * The nullable return type makes Java receive a boxed TextUnit that holds the same packed
     * bits.
     */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): TextUnit? = TextUnit(packed)
}
