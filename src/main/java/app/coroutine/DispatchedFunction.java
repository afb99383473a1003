/*
 * Stores one captured object and, on each invoke, runs the branch chosen by kind, casting the
 * captured object and up to three arguments to that branch's types. Kinds 0, 2 and 3 are callbacks
 * that forward a throwable, unlock a mutex or release a semaphore. Kind 4 applies a text selection
 * and reports whether it changed anything. Kind 6 forwards a pointer position, and kind 7 measures
 * and places one child. The composable kinds take a scope, a Composer and a changed bit mask, skip
 * through shouldExecute when allowed, and keep objects across recompositions with rememberedValue
 * and updateRememberedValue.
 */
package app.coroutine;

import bridge.CalculateBottomPaddingBridge;
import bridge.CalculateTopPaddingBridge;
import bridge.FillMaxSizeBridge;
import bridge.LazyColumnBridge;
import android.content.Context;

import app.export.SettingsTabScreenKt;
import app.health.LambdaDispatcher;
import app.lambda.ListContentLambda;
import metrics.DailySummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import bridge.ConstraintsBridge;
import bridge.MeasureBridge;
import bridge.PointerInputChangeBridge;
import bridge.TextFieldMagnifierBridge;
import bridge.TextFieldValueBridge;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import bridge.CircularProgressIndicatorBridge;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import bridge.ComposerBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import bridge.ArrangementBridge;
import bridge.ComposeUiNodeBridge;
import bridge.PaddingBridge;
import bridge.PaddingValuesBridge;
import bridge.UpdaterBridge;
import ui.stats.DetailListContent;

// Three-argument callbacks, selected by kind.
public final class DispatchedFunction implements Function3 {
    /**
     * kind selects the branch in invoke and never changes. Pairing a kind with a captured object
     * of the wrong type throws ClassCastException on the first invoke.
     */
    public final int kind;
    public final Object captured;

    /**
     * captured is stored as given and cast only inside invoke, so a type mismatch is not detected
     * here.
     */
    public DispatchedFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // heightPx is declared for the whole switch but only kind 7 uses it, and the initial 0 is
        // the height that branch uses when the provider gives NaN.
        int heightPx = 0;
        switch (this.kind) {
            case 0: {
                // Kind 0 uses only the first argument. obj2 and obj3 are ignored.
                Function1 errorSink = (Function1) this.captured;
                Throwable th = (Throwable) obj;
                errorSink.invoke(th);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onItem = (Function1) this.captured;
                PaddingValues inner = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                // obj3 is unboxed, so a null changed mask throws NullPointerException.
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(inner, "inner");
                // When the bits under mask 6 are zero, they are filled from composer.changed(inner): 4
                // if it reports a change, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(inner) ? 4 : 2);
                }
                // Example: changed 0 with inner unchanged becomes 2, and 2 & 0x13 is 2, which is
                // not 18, so the body runs. If changed is 18, the first argument is false.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The list fills the maximum size and is then inset by the scaffold's inner
                    // padding.
                    Modifier modifier = PaddingKt.padding(FillMaxSizeBridge.FillWholeMaxSize, inner);
                    boolean onItemChanged = composer.changed(onItem);
                    Object remembered = composer.rememberedValue();
                    // A new lambda is built only when onItem changed or the slot still holds
                    // Composer.Empty. Otherwise the remembered one is reused.
                    if (onItemChanged || remembered == ComposerBridge.Empty) {
                        remembered = new ListContentLambda(onItem, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered lambda is passed as the list content, so its identity stays
                    // the same between recompositions unless onItem changed.
                    LazyColumnBridge.lazyColumn(0, 510, null, modifier, null, (Function1) remembered, null, null, null, composer, null, false);
                } else {
                    // When execution is skipped, skipToGroupEnd keeps the group's previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutexImpl mutex = (MutexImpl) this.captured;
                // The mutex is unlocked for the (null) owner. The
                // throwable, unit and context are unused.
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 3: {
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) this.captured;
                // Each call releases one permit, whatever arguments are passed.
                semaphore.release();
                return Unit.INSTANCE;
            }
            case 4: {
                CoreTextFieldSemanticsModifierNode selectionState = (CoreTextFieldSemanticsModifierNode) this.captured;
                OffsetMapping offsetMapping = selectionState.getOffsetMapping();
                TextFieldValue value = selectionState.getValue();
                boolean enabled = selectionState.getEnabled();
                // All three arguments are unboxed, so a null index or flag throws
                // NullPointerException.
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean isOriginal = (Boolean) obj3;
                boolean applied = true;
                // When isOriginal is false, both indices first pass through offsetMapping.transformedToOriginal.
                if (!isOriginal) {
                    start = offsetMapping.transformedToOriginal(start);
                }
                if (!isOriginal) {
                    end = offsetMapping.transformedToOriginal(end);
                }
                // Nothing changes and false is returned unless enabled is set.
                if (enabled) {
                    // The selection is packed with its start in the high 32 bits and its end in
                    // the low 32 bits. For example, a selection from 2 to 5 is (2 << 32) | 5, and
                    // a request for (2, 5) returns false with no change.
                    long selection = TextFieldValueBridge.selection(value);
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        // The range may be reversed, because min and max are checked. For text
                        // "hello" of length 5, (4, 1) and (1, 5) pass, while (3, 6) fails, exits
                        // selection mode and returns false.
                        if (min >= 0 && Math.max(start, end) <= value.getText().length()) {
                            // A non-empty range outside original coordinates sets enterSelectionMode(true). Any
                            // other range resets the manager to None.
                            if (!isOriginal && start != end) {
                                selectionState.getManager().enterSelectionMode$foundation(true);
                            } else {
                                TextFieldSelectionManager manager = selectionState.getManager();
                                manager.exitSelectionMode$foundation();
                            }
                            // The new value keeps the same annotated string and carries the
                            // requested start and end. After it is sent to onValueChange the
                            // branch returns true.
                            selectionState.getState().getOnValueChange().invoke(TextFieldValueBridge.textFieldValue(value.getAnnotatedString(), start, end));
                        } else {
                            TextFieldSelectionManager manager = selectionState.getManager();
                            manager.exitSelectionMode$foundation();
                            applied = false;
                        }
                    } else {
                        applied = false;
                    }
                } else {
                    applied = false;
                }
                return applied;
            }
            case 5: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.captured;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // This group key is closed by endReplaceGroup() before returning, and the two calls must
                // stay paired.
                composer.startReplaceGroup(1980580247);
                // The density is read from the composition local inside the group, and a change in
                // it rebuilds the magnifier lambda further down.
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerBridge.Empty) {
                    // The size state is created once and starts at zero size. Its
                    // structural-equality policy means that writing an equal size does not count
                    // as a change.
                    remembered = SnapshotStateKt.mutableStateOf(TextFieldMagnifierBridge.zeroSize(), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remembered);
                }
                MutableState sizeState = (MutableState) remembered;
                boolean changed = composer.changedInstance(manager);
                Object rememberedCenter = composer.rememberedValue();
                // The center provider is rebuilt only when the manager instance changes. It reads
                // sizeState, which is the same state object passed to platformMagnifier.
                if (changed || rememberedCenter == ComposerBridge.Empty) {
                    rememberedCenter = TextFieldMagnifierBridge.center(manager, sizeState);
                    composer.updateRememberedValue(rememberedCenter);
                }
                Function0 positionProvider = (Function0) rememberedCenter;
                boolean densityChanged = composer.changed(density);
                Object rememberedOnPositioned = composer.rememberedValue();
                // The platform magnifier lambda is rebuilt only when the density changes, and it
                // receives the same sizeState as the center provider.
                if (densityChanged || rememberedOnPositioned == ComposerBridge.Empty) {
                    rememberedOnPositioned = TextFieldMagnifierBridge.platformMagnifier(density, sizeState);
                    composer.updateRememberedValue(rememberedOnPositioned);
                }
                Function1 onPositioned = (Function1) rememberedOnPositioned;
                // The input modifier is extended with the animated magnifier, and the result is
                // returned only after endReplaceGroup closes the group.
                Modifier result = SelectionMagnifierKt.animatedSelectionMagnifier(modifier, positionProvider, onPositioned);
                composer.endReplaceGroup();
                return result;
            }
            case 6: {
                Function1 observer = (Function1) this.captured;
                // obj and obj3 are not read, and obj2 must be a PointerInputChange.
                PointerInputChange change = (PointerInputChange) obj2;
                // Only the second argument's position is used.
                long position = PointerInputChangeBridge.position(change);
                // The packed position is turned back into an offset before being passed to the
                // observer, and the branch returns Unit.
                observer.invoke(PointerInputChangeBridge.offset(position));
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 heightProvider = (Function0) this.captured;
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The provider is called on every measure, so its current height is used each time
                // rather than a value captured once.
                float heightDp = ConstraintsBridge.dp(heightProvider.invoke());
                long packedConstraints = ConstraintsBridge.value(constraints);
                // When heightDp is NaN, heightPx stays 0. Otherwise heightDp is converted with measureScope.roundToPx.
                boolean isNaN = ConstraintsBridge.dpEquals(heightDp, Float.NaN);
                if (!isNaN) {
                    heightPx = ConstraintsBridge.roundToPx(measureScope, heightDp);
                }
                // The pixel height is constrained against the incoming constraints before the
                // child is measured. For example, 0 px under constraints with a larger minimum
                // height gives that minimum.
                int height = ConstraintsBridge.constrainHeight(heightPx, packedConstraints);
                // The child is measured with a copy of the incoming constraints built with the
                // constrained height.
                Placeable placeable = MeasureBridge.measure(measurable, ConstraintsBridge.copy(packedConstraints, 0, 0, height, 0, 11));
                // The layout takes the child's measured width and height and places the child at
                // 0,0 with a z index of 0.0.
                return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), (Function1<Placeable.PlacementScope, Unit>) scope -> { scope.place(placeable, 0, 0, 0.0f); return Unit.INSTANCE; });
            }
            case 8: {
                State contentState = (State) this.captured;
                PaddingValues inner = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(inner, "inner");
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(inner) ? 4 : 2);
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The state's value is read inside composition, and a null value selects the
                    // loading branch.
                    DailySummary value = (DailySummary) contentState.getValue();
                    if (value == null) {
                        // Nothing loaded yet: a progress indicator inside a box.
                        composer.startReplaceGroup(233150429);
                        Modifier modifier = PaddingKt.padding(FillMaxSizeBridge.FillWholeMaxSize, inner);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        // The composite key hash is a long and is folded to an int with
                        // Long.hashCode before it is set on the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNodeBridge.Constructor;
                        // The steps from startReusableNode to endNode run in a fixed order: the
                        // node is created or reused, its updaters are set, and then its content is
                        // emitted so that the indicator becomes its child.
                        composer.startReusableNode();
                        // composer.inserting decides between createNode(factory) and useNode().
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // written through updaters, with the deactivated-node check between the
                        // key hash and the modifier.
                        UpdaterBridge.set(measurePolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                        UpdaterBridge.set(localMap, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                        UpdaterBridge.set(hashCode, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                        UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                        UpdaterBridge.set(materialized, ComposeUiNodeBridge.SetModifier, composer);
                        CircularProgressIndicatorBridge.circularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // The first call closes the node started with startReusableNode, and the second closes the
                        // group opened by startReplaceGroup.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // This branch opens and at once closes an empty group whose key differs
                        // from the loading group's key, so changing from one branch to the other
                        // replaces the group.
                        composer.startReplaceGroup(230150652);
                        composer.endReplaceGroup();
                        Modifier fillModifier = FillMaxSizeBridge.FillWholeMaxSize;
                        float topPadding = CalculateTopPaddingBridge.calculateTopPadding(inner);
                        // 16 is added to both inner values. For example, a top padding of 8 gives 24.
                        float gap = 16;
                        // Only the top and bottom values come from the inner padding plus the gap,
                        // and the trailing 5 is passed to the bridge as is.
                        PaddingValues padding = PaddingValuesBridge.paddingValues(topPadding + gap, CalculateBottomPaddingBridge.bottomPadding(inner) + gap, 5);
                        Arrangement.HorizontalOrVertical spacing = ArrangementBridge.spacedBy(gap);
                        boolean valueChanged = composer.changedInstance(value);
                        Object remembered = composer.rememberedValue();
                        if (valueChanged || remembered == ComposerBridge.Empty) {
                            // The list content is rebuilt only when a different DailySummary
                            // instance arrives. An equal but separate instance still counts as a
                            // change, because changedInstance compares identity.
                            remembered = new DetailListContent(1, value);
                            composer.updateRememberedValue(remembered);
                        }
                        // The list fills the maximum size, puts a gap of 16 between items and uses
                        // the padded values computed above.
                        LazyColumnBridge.lazyColumn(24582, 490, null, fillModifier, null, (Function1) remembered, null, spacing, padding, composer, null, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Context context = (Context) this.captured;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // A null item scope fails here before any composer call.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(itemScope) ? 4 : 2);
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The card content is a remembered composable lambda built from
                    // LambdaDispatcher with kind 21, and it captures this item scope and the
                    // captured Context.
                    SettingsTabScreenKt.SettingsCard((Function2) ComposableLambdaKt.rememberComposableLambda(-188977357, true, new LambdaDispatcher(21, itemScope, context), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch runs for every kind other than 0 to 9, including negative values, and
            // captured must be a ComposableLambdaImpl.
            default: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.captured;
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Unlike the other composable kinds, this branch has no step that fills bits from
                // composer.changed, and it tests mask 0x11 against 16. For example, changed 16
                // gives false as the first argument.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier modifier = PaddingBridge.padding(Modifier.Companion, 0.0F, 6, 1);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNodeBridge.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(measurePolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                    UpdaterBridge.set(localMap, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                    UpdaterBridge.set(hashCode, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                    UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                    UpdaterBridge.set(materialized, ComposeUiNodeBridge.SetModifier, composer);
                    // The content is invoked after the node's updaters are set and before endNode,
                    // so everything it emits becomes a child of this column.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always sets kind 2. The owner argument is not stored, so case 2 unlocks
     * with a null owner.
     */
    public DispatchedFunction(MutexImpl mutex, Object owner) {
        this.kind = 2;
        this.captured = mutex;
    }
}
