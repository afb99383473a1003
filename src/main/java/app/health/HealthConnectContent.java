/*
 * Renders the body of a Glance health widget, in one of two modes chosen by kind. Column mode
 * draws a bold title and a 10 dp gap. If the list is empty it then shows a hint; otherwise it
 * splits the list into chunks of at most two and draws each chunk in a full-width Row. Each Row's
 * content is a new instance with kind 1 that holds only that chunk. Row mode draws the tiles side
 * by side at equal width. Every startReplaceGroup is paired with an endReplaceGroup, so the
 * composer sees a stable group structure whichever branch runs.
 */
package app.health;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.TextKt;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension;

import bridge.GlanceDimensionBridge;
import bridge.GlanceFontWeightBridge;
import bridge.GlanceHeightBridge;
import bridge.GlanceRowBridge;
import bridge.GlanceSpacerBridge;
import bridge.GlanceTextStyleBridge;
import bridge.RememberComposableLambdaBridge;
import bridge.TextUnitBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import metrics.MetricSummary;

/**
 * Draws the health card. Kind 0 renders the column, with a title, a hint or rows of tiles. Any
 * other kind renders one row from the metrics it holds.
 */
public final class HealthConnectContent implements Function3 {
    /**
     * Zero selects the column layout; any other value selects the row layout, which casts its
     * receiver to RowScope.
     */
    public final int kind;
    /**
     * Holds MetricSummary items: the full list in column mode, or a chunk of one or two built by
     * the column path in row mode.
     */
    public final List metrics;

    public HealthConnectContent(int kind, List metrics) {
        this.kind = kind;
        this.metrics = metrics;
    }

    /**
     * The receiver scope, Composer and changed flags arrive as plain Objects; changed is never
     * read. If kind does not match the scope actually passed, the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 0) {
            RowScope rowScope = (RowScope) scope;
            Composer rowComposer = (Composer) composer;
            Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
            rowComposer.startReplaceGroup(-427685887);
            int index = 0;
            Dimension.Expand expand = Dimension.Expand.INSTANCE;
            for (Object item : this.metrics) {
                int nextIndex = index + 1;
                // index can only go negative if nextIndex overflows past the int range, so this
                // guards against silently wrapping the count.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MetricSummary tile = (MetricSummary) item;
                // Giving every tile Expand width makes two tiles split the row evenly.
                MetricScreens.metricTile(tile, new WidthModifier(expand), rowComposer, 0);
                // Gap between the first and second tile of the row
                if (index == 0 && this.metrics.size() > 1) {
                    // Each branch opens a group with its own key, so the composer can tell whether
                    // the spacer was emitted; the shared endReplaceGroup closes whichever one
                    // opened. Since chunks hold at most two tiles, a gap after index 0 is the only
                    // one needed.
                    rowComposer.startReplaceGroup(367221826);
                    Dimension gap = GlanceDimensionBridge.Dp(10);
                    GlanceSpacerBridge.Spacer(new WidthModifier(gap), rowComposer, 0);
                } else {
                    rowComposer.startReplaceGroup(-1504324765);
                }
                rowComposer.endReplaceGroup();
                index = nextIndex;
            }
            rowComposer.endReplaceGroup();
            // A lone tile gets an empty slot beside it
            if (this.metrics.size() == 1) {
                rowComposer.startReplaceGroup(-427677930);
                // The filler takes Expand width like a tile, so a single tile fills half the row.
                // For example, with five metrics the last row holds one tile and one filler.
                GlanceSpacerBridge.Spacer(new WidthModifier(expand), rowComposer, 0);
            } else {
                rowComposer.startReplaceGroup(-376514702);
            }
            rowComposer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        ColumnScope columnScope = (ColumnScope) scope;
        Composer columnComposer = (Composer) composer;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        CompositionLocal contentColorLocal = CompositionLocalsKt.getLocalColors();
        // The title colour is the primary colour from the current Glance colour local.
        ColorProvider titleColor = ((ColorProviders) columnComposer.consume(contentColorLocal)).getPrimary();
        long titleSize = TextUnitKt.getSp(15);
        TextKt.Text("Heartwood", null, GlanceTextStyleBridge.TextStyle(titleColor, TextUnitBridge.box(titleSize), GlanceFontWeightBridge.bold(), 120), 0, columnComposer, 6, 10);
        float spacing = 10;
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        // The same 10 dp spacing is reused below the title and after each row.
        GlanceSpacerBridge.Spacer(GlanceHeightBridge.height(modifier, spacing), columnComposer, 0);
        List tiles = this.metrics;
        if (tiles.isEmpty()) {
            columnComposer.startReplaceGroup(1437035016);
            ColorProvider hintColor = ((ColorProviders) columnComposer.consume(contentColorLocal)).getOnSurfaceVariant();
            long hintSize = TextUnitKt.getSp(13);
            TextKt.Text("Tap to connect your health data", null, GlanceTextStyleBridge.TextStyle(hintColor, TextUnitBridge.box(hintSize), null, 124), 0, columnComposer, 6, 10);
            columnComposer.endReplaceGroup();
        } else {
            columnComposer.startReplaceGroup(1437248730);
            // Split the metrics into rows of two
            ArrayList rows;
            if (tiles instanceof RandomAccess) {
                int size = tiles.size();
                // Capacity is size/2 rounded up; for size 5 that is 2 + 1 = 3 chunks.
                rows = new ArrayList<>(size / 2 + (size % 2 == 0 ? 0 : 1));
                int start = 0;
                // The start >= 0 check stops the loop if start += 2 overflows.
                while (start >= 0 && start < size) {
                    // The last chunk takes the remainder: size 5 with start 4 gives 5 - 4 = 1
                    // tile.
                    int chunkSize = start + 2 > size ? size - start : 2;
                    ArrayList chunk = new ArrayList<>(chunkSize);
                    int offset = 0;
                    while (offset < chunkSize) {
                        chunk.add(tiles.get(offset + start));
                        offset++;
                    }
                    rows.add(chunk);
                    start += 2;
                }
            } else {
                rows = new ArrayList<>();
                Iterator iterator = tiles.iterator();
                Intrinsics.checkNotNullParameter(iterator, "iterator");
                Iterator it;
                if (!iterator.hasNext()) {
                    it = EmptyIterator.INSTANCE;
                } else {
                    // Window size 2 with step 2 and partial windows allowed yields the same chunks
                    // as the indexed path, including a trailing single. reuseBuffer is false, so
                    // each window is a separate list that can safely be kept in rows.
                    it = SlidingWindowKt.windowedIterator(iterator, 2, 2, true, false);
                }
                while (it.hasNext()) {
                    rows.add((List) it.next());
                }
            }
            int rowIndex = 0;
            while (rowIndex < rows.size()) {
                List row = (List) rows.get(rowIndex);
                Dimension.Fill fill = Dimension.Fill.INSTANCE;
                // Each row is composed by a new instance with kind 1, and it gets only that
                // row's sublist.
                GlanceRowBridge.Row(new WidthModifier(fill), 0, RememberComposableLambdaBridge.rememberComposableLambda(1858770768, new HealthConnectContent(1, row), columnComposer), columnComposer, 3072, 6);
                // The spacer follows every row, including the last, so a gap is also left below
                // the final row.
                GlanceSpacerBridge.Spacer(GlanceHeightBridge.height(modifier, spacing), columnComposer, 0);
                rowIndex++;
            }
            columnComposer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
