/*
 * Holds a content Uri with a descendant flag. Equality and hashing use both fields, so two
 * triggers that differ only in the flag are distinct.
 */
package work

import android.net.Uri

class UriTrigger(val triggerForDescendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + triggerForDescendants.hashCode()
}
