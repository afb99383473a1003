/*
 * Provides eight two-argument composable bodies, picked by kind and called with a composer and the
 * change flags. They cover dialog destination content, a SaveableStateProvider wrapper, composable
 * destination content, a centered row with minimum button size and padding, ProvideTextStyle with
 * bodyLarge, a navigation bar indicator Box, a top-start box, and a text field label call. Each
 * body first decides whether to skip: kinds 0 to 2 use composer.skipping directly, while the
 * others use shouldExecute. Kinds 3 and 6 emit their own layout node. They open it with
 * startReusableNode, create or reuse it, apply the updaters, run the content inside it, then close
 * it with endNode.
 */
package app.navigation

import androidx.compose.ui.layout.MeasurePolicy

import bridge.UpdaterBridge

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.graphicsLayer
import bridge.ShapesBridge
import bridge.ProvideTextStyleBridge
import bridge.NavigationBarItemIndicatorBridge
import androidx.compose.material3.Typography

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.PaddingValues
import bridge.RowMeasurePolicyBridge
import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import bridge.BoxMeasurePolicyBridge
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import bridge.BoxBridge
import bridge.ComposeNavigatorBridge
import bridge.ComposeUiNodeBridge
import bridge.CurrentCompositeKeyHashBridge
import bridge.DialogNavigatorBridge
import bridge.RowScopeInstanceBridge
import bridge.SaveableStateProviderBridge
import bridge.ShapeKeyTokensBridge
import androidx.compose.runtime.InternalComposeApi

/**
 * Holds one of eight composable bodies chosen by kind; first and second are its two captured values, and their
 * types depend on kind.
 */
@OptIn(InternalComposeApi::class)
class SlotContentLambda : (Any?, Any?) -> Any? {
    /**
     * Values 0 to 6 select their own branch; any other value runs the text field label body.
     */
    @JvmField
    val kind: Int

    /**
     * The types each kind expects, as first and second: 0 DialogNavigator.Destination and
     * NavBackStackEntry; 1 SaveableStateHolder and ComposableLambda; 2 AnimatedContentScope and
     * NavBackStackEntry; 3 PaddingValues and ComposableLambda; 4 Typography and ComposableLambda;
     * 5 State and NavigationBarItemColors; 6 ComposableLambda and PaddingValues; otherwise
     * Function3 and TextFieldLabelScope.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(index: Int, first: Any?, second: Any?) {
        // No types are checked here; a mismatch shows up only as a ClassCastException when invoke
        // runs.
        kind = index
        this.first = first
        this.second = second
    }

    /**
     * Runs the body selected by kind, with p1 as the composer and p2 as the change flags; every
     * branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // For example, flags 6 give 6 and 3 = 2, so an unchanged call may skip, while
                // flags 0 or 1 always run the content.
                val composer = p1 as Composer
                // When the low two flag bits equal 2 and composer.getSkipping() holds, the body is skipped
                // through composer.skipToGroupEnd().
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The destination's content is called with the entry and change flags 0, so it
                    // does no skipping of its own.
                    DialogNavigatorBridge.content(first as DialogNavigator.Destination).invoke(second as NavBackStackEntry, composer, 0)
                }
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The holder wraps the stored lambda; both are passed with flags 0.
                    SaveableStateProviderBridge.SaveableStateProvider(first as SaveableStateHolder, second as ComposableLambda, composer, 0)
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The entry is read before the skip check, but it is used only when the body runs.
                val entry = second as NavBackStackEntry
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val destination = entry.destination as ComposeNavigator.Destination
                    // The scope captured in first is passed as the receiver, followed by the
                    // entry.
                    ComposeNavigatorBridge.content(destination).invoke(first as AnimatedContentScope, entry, composer, 0)
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // shouldExecute receives bit 0 and whether the low two bits differ from 2; when it returns
                // false the whole node is skipped through skipToGroupEnd().
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The minimum size is applied before the padding, so the padding lies inside
                    // the minimum-size bounds.
                    val width = ButtonDefaults.MinWidth
                    val height = ButtonDefaults.MinHeight
                    val modifier = Modifier.defaultMinSize(width, height).padding(first as PaddingValues)
                    val arrangement = Arrangement.Center
                    val alignment = Alignment.CenterVertically
                    val content = second as ComposableLambda
                    val measurePolicy: MeasurePolicy = RowMeasurePolicyBridge.rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val compositeKeyHash = CurrentCompositeKeyHashBridge.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // Resolves the modifier against the composer's current locals before the node
                    // is set up.
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNodeBridge.Constructor
                    // Starts a node: a new one is built from factory when composer.inserting is set,
                    // otherwise the existing one is reused through useNode().
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and locals are passed to the updater on every pass, not
                    // only when the node is created.
                    UpdaterBridge.set(measurePolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer)
                    UpdaterBridge.set(localMap, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNodeBridge.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        UpdaterBridge.set(compositeKeyHash, setCompositeKeyHash, composer)
                    }
                    UpdaterBridge.set(materialized, ComposeUiNodeBridge.SetModifier, composer)
                    // The content runs between startReusableNode and endNode, so what it emits
                    // becomes children of this row node.
                    content.invoke(RowScopeInstanceBridge.INSTANCE, composer, 6)
                    // Closes the node begun by startReusableNode(); each startReusableNode() in this class is paired with one
                    // endNode() on the same path.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The text style is bodyLarge from the given Typography, and it wraps the
                    // lambda taken from second.
                    ProvideTextStyleBridge.ProvideTextStyle((first as Typography).bodyLarge, second as ComposableLambda, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val state = first as State<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.layoutId("indicator")
                    // Calling changed on the state also records it, so the next pass can compare
                    // against it.
                    val stateChanged = composer.changed(state)
                    var block = composer.rememberedValue()
                    // Reuse the remembered block unless the state changed.
                    if (stateChanged || block == Composer.Empty) {
                        // The new block is stored through updateRememberedValue, so a later pass with an unchanged
                        // state gets this same instance back.
                        block = NavigationBarItemIndicatorBridge.`invoke$lambda$1$lambda$0`(state)
                        composer.updateRememberedValue(block)
                    }
                    // graphicsLayer comes before background, so the layer's transforms also apply
                    // to the indicator color drawn with the full-corner shape.
                    BoxBridge.Box(
                        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit).background((second as NavigationBarItemColors).selectedIndicatorColor, ShapesBridge.getValue(ShapeKeyTokensBridge.CornerFull, composer)),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = first as ComposableLambda
                    val innerPadding = second as PaddingValues
                    // The box aligns children to the top start and does not pass minimum
                    // constraints on to them.
                    val measurePolicy: MeasurePolicy = BoxMeasurePolicyBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = CurrentCompositeKeyHashBridge.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // A plain Modifier is materialized, so this node carries no modifiers of its
                    // own.
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNodeBridge.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(measurePolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer)
                    UpdaterBridge.set(localMap, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNodeBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        UpdaterBridge.set(compositeKeyHash, setCompositeKeyHash, composer)
                    }
                    UpdaterBridge.set(materialized, ComposeUiNodeBridge.SetModifier, composer)
                    // The content receives the padding from second as its argument and emits
                    // inside this box node.
                    content.invoke(innerPadding, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Here first is called with the label scope as its first argument, then the
                // composer and flags 6.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as TextFieldLabelScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Fixes kind to 2; entry goes to second and scope to first, the reverse of the parameter order.
     */
    constructor(entry: NavBackStackEntry, scope: AnimatedContentScope) {
        // This matches the kind 2 body, which reads the scope from first and the entry from
        // second.
        kind = 2
        second = entry
        first = scope
    }
}
