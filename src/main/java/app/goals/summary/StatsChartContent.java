/*
 * Draws the summary screen's scrollable body from the scaffold's inner padding, the composer and
 * the change flags. It lays out a full-size lazy column with items spaced 14 apart, and fills it
 * from a SummaryItems built from statsState and selectedState. That SummaryItems is cached in the
 * composition, so recompositions reuse it.
 */
package app.goals.summary;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import bridge.FillMaxSizeBridge;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import bridge.ArrangementBridge;
import bridge.CalculateTopPaddingBridge;
import bridge.LazyColumnBridge;
import bridge.PaddingValuesBridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StatsChartContent implements Function3 {

    public final float bottomPadding;
    public final State statsState;
    public final MutableState selectedState;

    public StatsChartContent(float bottomPadding, State statsState, MutableState selectedState) {
        this.bottomPadding = bottomPadding;
        this.statsState = statsState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues inner = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(inner, "inner");
        // When the caller leaves both flag bits for inner clear, the composer is asked whether
        // inner changed. The answer is stored as 4 for changed or 2 for unchanged, so the skip
        // check below can use it.
        if ((changed & 6) == 0) {
            changed |= composer.changed(inner) ? 4 : 2;
        }
        // When shouldExecute returns false, skipToGroupEnd keeps the list emitted last time and
        // nothing below runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Modifier fillModifier = FillMaxSizeBridge.FillWholeMaxSize;
            // The top comes from the scaffold; the bottom is the given inset plus 24.
            PaddingValues contentPadding = PaddingValuesBridge.paddingValues(CalculateTopPaddingBridge.calculateTopPadding(inner), this.bottomPadding + 24, 5);
            Arrangement.HorizontalOrVertical spacing = ArrangementBridge.spacedBy(14);
            State state = this.statsState;
            // The cache key is the State object itself, not the value it holds, so new stats read
            // through the same State reuse the cached SummaryItems.
            boolean stateChanged = composer.changed(state);
            Object content = composer.rememberedValue();
            // Rebuild the list content only when the observed state changes
            if (stateChanged || content == Composer.Companion.getEmpty()) {
                content = new SummaryItems(state, this.selectedState);
                composer.updateRememberedValue(content);
            }
            LazyColumnBridge.lazyColumn(24582, 490, null, fillModifier, null, (Function1) content, null, spacing, contentPadding, composer, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
