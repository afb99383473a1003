package i6

import l.k0_2
import l.l0_2

import v0.k2_2
import v0.x0_2

/**
 * Picks a transition for a navigation scope; d selects which, with 0 reading scope.b() and
 * yielding l0_2, and any other value reading scope.c() and yielding k0_2.
 */
class r(
    navigator: i_2,
    popTransition: p8.c_2,
    defaultTransition: p8.c_2,
    backState: x0_2,
    index: Int
) : p8.c_2 {
    @JvmField
    val d: Int = index

    @JvmField
    val e: i_2 = navigator

    @JvmField
    val f: p8.c_2 = popTransition

    @JvmField
    val g: p8.c_2 = defaultTransition

    @JvmField
    val h: x0_2 = backState

    override fun i(p1: Any?): Any? {
        val index = this.d
        val backState: k2_2 = this.h
        val defaultTransition = this.g
        val popTransition = this.f
        val navigator = this.e
        val scope = p1 as l.r
        when (index) {
            0 -> {
                val destination = (scope.b() as h6.d_2).e as h_2
                val transition: l0_2
                // The pop transition is used whenever navigator.c or backState is true; only when
                // both are false is the default used.
                if (!(navigator.c.value as Boolean) && !(backState.value as Boolean)) {
                    // Walks the destination's hierarchy without using the entries.
                    val iterator = k7.f_2.y(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as h6.p_2
                    }
                    transition = defaultTransition.i(scope) as l0_2
                } else {
                    val iterator = k7.f_2.y(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as h6.p_2
                    }
                    transition = popTransition.i(scope) as l0_2
                }
                return transition
            }

            else -> {
                // Same rule as case 0, applied to the entry from scope.c().
                val destination = (scope.c() as h6.d_2).e as h_2
                val transition: k0_2
                if (!(navigator.c.value as Boolean) && !(backState.value as Boolean)) {
                    val iterator = k7.f_2.y(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as h6.p_2
                    }
                    transition = defaultTransition.i(scope) as k0_2
                } else {
                    val iterator = k7.f_2.y(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as h6.p_2
                    }
                    transition = popTransition.i(scope) as k0_2
                }
                return transition
            }
        }
    }
}
