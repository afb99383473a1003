package bridge

import kotlin.text.indexOf as textIndexOf

/** CharSequence.indexOf(string, startIndex) as the Java code calls it: [mask] 4 keeps ignoreCase at false. */
object IndexOfBridge {
    /**
     * ignoreCase is always false whatever mask holds; the result is -1 when the string is not
     * found.
     */
    @JvmStatic
    fun indexOf(chars: CharSequence, string: String, startIndex: Int, mask: Int): Int =
        chars.textIndexOf(string, startIndex, ignoreCase = false)
}
