package bridge

import androidx.glance.text.FontWeight

/** Glance's FontWeight.Bold as the boxed value that Java passes (the app uses no other). */
object GlanceFontWeightBridge {
    /**
     * The nullable return type forces boxing, so Java always gets a FontWeight object, never a raw
     * int.
     */
    @JvmStatic
    @JvmName("bold")
    fun bold(): FontWeight? = FontWeight.Bold
}
