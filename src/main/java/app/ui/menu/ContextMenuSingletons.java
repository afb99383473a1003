package app.ui.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.lambda.ContentSlotLambdas;

/**
 * Holds shared composable lambdas for the context menu.
 **/
public abstract class ContextMenuSingletons {

    /**
     * The numeric keys identify each lambda to the composer, so two shared lambdas must not use
     * the same key.
     */
    public static final ComposableLambdaImpl menuItemLambda = new ComposableLambdaImpl(-1571120048, false, new ContextMenuBlock());
    public static final ComposableLambdaImpl dividerLambda = new ComposableLambdaImpl(-1455401925, false, new ContentSlotLambdas(0));

    /**
     * Places the menu along one axis so that it stays within the available space.
     *
     * @return the menu's offset on this axis
     */
    public static final int clampOffset(int parentSize, int menuSize, int offset, boolean isLeftAligned) {
        // If the menu does not fit before the anchor offset, it is pinned at 0 when left aligned,
        // or placed just before the offset otherwise.
        if (menuSize >= offset) {
            return isLeftAligned ? 0 : offset - menuSize;
        }
        // The branch and its inner checks depend on the alignment, so each test reads differently
        // for left and right alignment.
        if (!isLeftAligned ? menuSize <= parentSize : offset - menuSize > parentSize) {
            if (!isLeftAligned) {
                return parentSize - menuSize;
            }
        } else {
            if (isLeftAligned ? menuSize > parentSize : offset - menuSize <= parentSize) {
                return isLeftAligned ? offset - menuSize : 0;
            }
            if (isLeftAligned) {
                return parentSize - menuSize;
            }
        }
        // Reached only when none of the earlier placements apply; returns parentSize unchanged.
        return parentSize;
    }
}
