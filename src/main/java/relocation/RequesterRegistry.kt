@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package relocation

import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

/**
 * Keeps the attached [BringIntoViewRequesterNode]s and asks each of them to bring the
 * given area into view.
 */
internal class RequesterRegistry {
    val requesters: MutableVector<BringIntoViewRequesterNode> = MutableVector(arrayOfNulls(16), 0)

    suspend fun bringIntoView(target: Rect?) {
        val content = requesters.content
        var i = 0
        val size = requesters.size
        while (i < size) {
            val requester = content[i] as BringIntoViewRequesterNode
            // The lambda ignores its argument and always yields the same target for every
            // requester.
            requester.bringIntoView { target }
            i++
        }
    }
}
