package i6

import i2.n0_2

import o.z0_2

import r0.b2_2
import r0.i3_2
import r0.n3_2
import r0.n4_2
import r0.s0_2
import r0.v4_2

import u.b1_2
import u.r0_2
import u.x0_2
import u.y0_2

import v0.f0_2
import v0.k1_2
import v0.k2_2

/**
 * Holds one of seven composable bodies chosen by d; e and f are its two captured values, and their
 * types depend on d.
 */
class m_2 : p8.e_2 {
    @JvmField
    val d: Int

    @JvmField
    val e: Any?

    @JvmField
    val f: Any?

    constructor(index: Int, first: Any?, second: Any?) {
        d = index
        e = first
        f = second
    }

    /**
     * Runs the body selected by d, with p1 as the composer and p2 as the change flags; every
     * branch returns c8.p_2.a.
     */
    override fun g(p1: Any?, p2: Any?): Any? {
        return when (d) {
            0 -> {
                val composer = p1 as f0_2
                // When the low two flag bits equal 2 and composer.A() holds, the body is skipped
                // through composer.R().
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    (e as o_2).j.d(f as h6.d_2, composer, 0)
                }
                c8.p_2.a
            }

            1 -> {
                val composer = p1 as f0_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    k7.f_2.f(e as i1.c_2, f as f1.i_2, composer, 0)
                }
                c8.p_2.a
            }

            2 -> {
                val composer = p1 as f0_2
                val changed = (p2 as Number).toInt()
                val entry = f as h6.d_2
                if ((changed and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val destination = entry.e as h_2
                    destination.i.m(e as l.l_2, entry, composer, 0)
                }
                c8.p_2.a
            }

            3 -> {
                val composer = p1 as f0_2
                val changed = (p2 as Number).toInt()
                // O receives bit 0 and whether the low two bits differ from 2; when it returns
                // false the whole node is skipped through R().
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val width = r0.v_2.c
                    val height = r0.v_2.d
                    val modifier = u.c_2.j(b1_2.a(l1.l_2.a, width, height), e as r0_2)
                    val arrangement = u.i_2.e
                    val alignment = l1.b_2.n
                    val content = f as f1.i_2
                    val measurePolicy: y0_2 = x0_2.a(arrangement, alignment, composer, 54)
                    val compositeKeyHash = v0.p_2.r(composer)
                    val localMap: k1_2 = composer.l()
                    val materialized = l1.a_2.c(modifier, composer)
                    val factory = k2.e_2.b
                    // Starts a node: a new one is built from factory when composer.S is set,
                    // otherwise the existing one is reused through l0().
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    // The measure policy, local map, key hash and modifier are written onto the
                    // node before content runs, in the same order case 6 uses.
                    v0.p_2.D(measurePolicy, k2.e_2.e, composer)
                    v0.p_2.D(localMap, k2.e_2.d, composer)
                    val setCompositeKeyHash = k2.e_2.f
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged pass skips the write.
                    if (composer.S || composer.L() != compositeKeyHash) {
                        z0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v0.p_2.D(materialized, k2.e_2.c, composer)
                    content.d(u.z0_2.a, composer, 6)
                    // Closes the node begun by b0(); each b0() in this class is paired with one
                    // p(true) on the same path.
                    composer.p(true)
                } else {
                    composer.R()
                }
                c8.p_2.a
            }

            4 -> {
                val composer = p1 as f0_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    n4_2.a((e as v4_2).j, f as f1.i_2, composer, 0)
                } else {
                    composer.R()
                }
                c8.p_2.a
            }

            5 -> {
                val composer = p1 as f0_2
                val changed = (p2 as Number).toInt()
                val state = e as k2_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val modifier = i2.x_2.k(l1.l_2.a, "indicator")
                    val stateChanged = composer.f(state)
                    var block = composer.L()
                    // Reuse the remembered block unless the state changed.
                    if (stateChanged || block == v0.j_2.a) {
                        // The new block is stored through i0, so a later pass with an unchanged
                        // state gets this same instance back.
                        block = s0_2(state, 1)
                        composer.i0(block)
                    }
                    u.k_2.a(
                        o.l_2.d(s1.w_2.n(modifier, block as p8.c_2), (f as b2_2).c, n3_2.a(u0.q_2.d, composer)),
                        composer,
                        0
                    )
                } else {
                    composer.R()
                }
                c8.p_2.a
            }

            6 -> {
                val composer = p1 as f0_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val content = e as f1.i_2
                    val scope = f as i3_2
                    val measurePolicy: n0_2 = u.k_2.d(l1.b_2.d, false)
                    val compositeKeyHash = v0.p_2.r(composer)
                    val localMap: k1_2 = composer.l()
                    val materialized = l1.a_2.c(l1.l_2.a, composer)
                    val factory = k2.e_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    v0.p_2.D(measurePolicy, k2.e_2.e, composer)
                    v0.p_2.D(localMap, k2.e_2.d, composer)
                    val setCompositeKeyHash = k2.e_2.f
                    if (composer.S || composer.L() != compositeKeyHash) {
                        z0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v0.p_2.D(materialized, k2.e_2.c, composer)
                    content.d(scope, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
                c8.p_2.a
            }

            else -> {
                val composer = p1 as f0_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    (e as p8.f_2).d(f as s0.r, composer, 6)
                } else {
                    composer.R()
                }
                c8.p_2.a
            }
        }
    }

    /**
     * Fixes d to 2; entry goes to f and scope to e, the reverse of the parameter order.
     */
    constructor(entry: h6.d_2, scope: l.l_2) {
        d = 2
        f = entry
        e = scope
    }
}
