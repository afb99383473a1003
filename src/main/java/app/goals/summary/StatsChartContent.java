package app.goals.summary;

import c8.p_2;

import q8.k_2;

import s0.l_2;

import u.b1_2;
import u.r0_2;
import u.t0_2;
import u.x_2;

import v0.f0_2;
import v0.j_2;
import v0.k2_2;
import v0.x0_2;

/**
 * Draws the list of goal stats inside the scaffold's inner padding.
 */
public final class StatsChartContent implements p8.f_2 {

    public final float topPadding;
    public final k2_2 statsState;
    public final x0_2 selectedState;

    public StatsChartContent(float topPadding, x0_2 statsState, x0_2 selectedState) {
        this.topPadding = topPadding;
        this.statsState = statsState;
        this.selectedState = selectedState;
    }

    @Override // p8.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        r0_2 inner = (r0_2) obj;
        f0_2 composer = (f0_2) obj2;
        int changed = ((Number) obj3).intValue();
        k_2.e(inner, "inner");
        // If the caller did not already say whether inner changed, the composer checks it and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.f(inner) ? 4 : 2;
        }
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            x_2 fillModifier = b1_2.b;
            // Adds 24 to the given top padding on top of the scaffold insets.
            t0_2 contentPadding = u.c_2.b(inner.b(), this.topPadding + 24, 5);
            u.g_2 spacing = u.i_2.g(14);
            k2_2 state = this.statsState;
            // Content is cached in the composition, so it keeps its identity between
            // recompositions while the stats state is unchanged.
            boolean stateChanged = composer.f(state);
            Object content = composer.L();
            // Rebuild the list content only when the observed state changes
            if (stateChanged || content == j_2.a) {
                content = new l_2(state, this.selectedState);
                composer.i0(content);
            }
            v1.c_2.a(24582, 490, null, fillModifier, null, (p8.c_2) content, null, spacing, contentPadding, composer, null, false);
        } else {
            composer.R();
        }
        return p_2.a;
    }
}
