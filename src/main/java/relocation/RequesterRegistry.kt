package relocation

import j5.y_2

/**
 * Keeps the attached [BringIntoViewRequesterNode]s and asks each of them to bring the
 * given area into view.
 */
internal class RequesterRegistry {
    val requesters: w0.b_2<BringIntoViewRequesterNode> = w0.b_2(arrayOfNulls(16))

    suspend fun bringIntoView(target: r1.c_2?) {
        val it = requesters.d
        var i = 0
        val n = requesters.f
        while (i < n) {
            val req = it[i] as BringIntoViewRequesterNode
            // The lambda ignores its argument and always yields the same target for every
            // requester.
            y_2.i(req) { target }
            i++
        }
    }
}
