/*
 * Runs one of 23 numbered bodies, or a default one, behind a single Kotlin two-argument function.
 * The int id picks the body, and the two constructor values are the captured inputs it casts and
 * uses. Most bodies take the first invoke argument as the Compose Composer and, where read, the
 * second as changed flags, then call a composable such as a settings row, a context menu dropdown,
 * a top app bar or a goal summary. Case 8 instead fills a text context menu builder from a text
 * field's selection, case 15 releases a slot value through a RememberManager and SlotWriter, and
 * case 18 measures a lazy layout and returns that result. The fields are final, so one instance
 * always runs the same body with the same captured values.
 */
package app.health;

import kotlinx.coroutines.CoroutineScope;

import about.OpenSourceAction;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.export.SettingsTabScreenKt;
import app.goals.summary.GoalSummaryKt;
import app.goals.summary.GoalSummaryLambda;

import bridge.TextBridge;

import kotlin.jvm.functions.Function0;

import app.glance.remote.OpenDialogLambda;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

import bridge.AddPathBridge;
import bridge.ImageVectorBuilderBridge;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import metrics.DataRequest;
import metrics.MetricSummary;
import metrics.WeeklyStat;

import androidx.compose.foundation.text.selection.TextClassificationResult;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.glance.GlanceModifier;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;

import ui.stats.RootLambda;

import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextRange;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import bridge.RememberComposableLambdaBridge;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.compose.DialogHostKt;
import bridge.AddBasicTextFieldTextContextMenuComponentsBridge;
import bridge.AddProcessedTextContextMenuItemsBridge;
import bridge.CachedItemContentBridge;
import bridge.DefaultTextContextMenuDropdownBridge;
import bridge.IconBoxBridge;
import bridge.LazyLayoutItemContentFactoryBridge;
import bridge.LazyLayoutMeasurePolicyBridge;
import bridge.PlatformSelectionBehaviorsBridge;
import bridge.SaveableStateProviderBridge;
import bridge.SkippableItemBridge;
import bridge.SolidColorBridge;
import bridge.TextFieldSelectionManagerBridge;
import bridge.TextRangeBridge;
import bridge.TopAppBarBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import app.goals.summary.GoalTextChange;
import bridge.ComposeUiNodeBridge;
import bridge.HeightBridge;
import bridge.KeyboardOptionsBridge;
import bridge.OutlinedTextFieldBridge;
import bridge.SpacerBridge;
import bridge.UpdaterBridge;
import kotlin.jvm.functions.Function2;

// One two-argument function object shared by several lambdas; id selects which body runs.
public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 22 have their own cases and any other value falls
     * through to the default GoalSummary branch.
     */
    public final int id;
    /**
     * Captured values for the selected body; their expected types differ per id, for example a
     * MetricSummary and a GlanceModifier for id 0, and a mismatch shows up only as a
     * ClassCastException when invoke casts them.
     */
    public final Object first;
    public final Object second;

    // The first int is not used.
    public LambdaDispatcher(int marker, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same three fields as the four-argument constructor and checks nothing, so an id
     * outside 0 to 22 is only noticed by invoke falling into its default branch.
     */
    public LambdaDispatcher(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * The meaning of the two arguments depends on id: in composable bodies input is the Composer
     * and input2, when read, the changed flags; in case 8 they are a menu builder and a Context,
     * in case 15 a slot index and its value, and in case 18 a measure scope and Constraints.
     */
    @Override
    public final Object invoke(Object input, Object input2) {
        int switchValue = id;
        // Sentinel compared against composer.rememberedValue() below; a slot equal to it means nothing has been
        // remembered yet at this position.
        Object empty = Composer.Companion.getEmpty();

        // Every branch returns this value except case 18, which returns the measure policy's
        // result; the skip paths return it as well.
        final Unit unit = Unit.INSTANCE;

        // The fields are copied to locals once so each branch casts the same two references.
        final Object secondValue = second;
        final Object firstValue = first;
        switch (switchValue) {
            case 0: {
                // id 0 expects a MetricSummary first and a GlanceModifier second; input2 is not
                // read.
                MetricSummary summary = (MetricSummary) firstValue;
                GlanceModifier modifier = (GlanceModifier) secondValue;
                Composer composer = (Composer) input;
                // The changed flags passed on come from RecomposeScopeImplKt.updateChangedFlags,
                // not from the caller's flags, as in every branch that ignores input2.
                MetricScreens.metricTile(summary, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 1: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) firstValue;
                Function1 effects = (Function1) secondValue;
                Composer composer = (Composer) input;
                // lifecycleOwner and effects are forwarded unchanged to the lifecycle resume
                // effect; no state is remembered in this branch.
                LifecycleEffectKt.LifecycleResumeEffect(lifecycleOwner, effects, composer, RecomposeScopeImplKt.updateChangedFlags(7), 0);

                return unit;
            }
            case 2: {
                TextContextMenuDataProvider source = (TextContextMenuDataProvider) firstValue;
                TextContextMenuSession session = (TextContextMenuSession) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                // Runs the body only when composer.shouldExecute accepts the flags; (changedFlags & 3) != 2 is
                // passed as the first argument, so flags 0b10 alone give false. On rejection skipToGroupEnd()
                // is called instead of the body.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The derived State is rebuilt when composer.changed reports a different
                    // source, so a new provider gets its own derivedStateOf over source::data;
                    // otherwise the remembered State is reused.
                    boolean sourceChanged = composer.changed(source);
                    Object cached = composer.rememberedValue();
                    if (sourceChanged || cached == empty) {
                        cached = SnapshotStateKt.derivedStateOf((Function0) source::data);
                        composer.updateRememberedValue(cached);
                    }
                    // getValue is read during composition, so a change that the derived state sees
                    // in the provider's data makes this body run again.
                    DefaultTextContextMenuDropdownBridge.DefaultTextContextMenuDropdown(session, (TextContextMenuData) ((State) cached).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                TextContextMenuSession session = (TextContextMenuSession) firstValue;
                TextContextMenuData data = (TextContextMenuData) secondValue;
                Composer composer = (Composer) input;
                // Same dropdown as case 2, but the caller supplies the data directly, so nothing
                // is remembered here.
                DefaultTextContextMenuDropdownBridge.DefaultTextContextMenuDropdown(session, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 4: {
                Object helper = firstValue;
                // helper is passed on without a cast, so IconBox receives whatever object was
                // captured.
                Drawable drawable = (Drawable) secondValue;
                Composer composer = (Composer) input;
                IconBoxBridge.IconBox(helper, drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));

                return unit;
            }
            case 5: {
                List list = (List) firstValue;
                Collection collection = (Collection) secondValue;
                Composer composer = (Composer) input;

                // Forwards the captured list and collection unchanged; this branch adds no logic
                // of its own.
                DialogHostKt.PopulateVisibleList(list, collection, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 6: {
                SaveableStateHolder stateHolder = (SaveableStateHolder) firstValue;
                Function2 content = (Function2) secondValue;
                Composer composer = (Composer) input;
                // content is the composable that the state holder provider wraps.
                SaveableStateProviderBridge.SaveableStateProvider(stateHolder, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) firstValue;
                Function2 content = (Function2) secondValue;
                Composer composer = (Composer) input;
                // modifier and content are forwarded to the platform dropdown provider.
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));

                return unit;
            }
            case 8: {
                TextFieldSelectionManager textState = (TextFieldSelectionManager) firstValue;
                CoroutineScope coroutineScope = (CoroutineScope) secondValue;
                // Here the arguments are not a Composer and flags: input is the builder that
                // receives menu items, and input2 is the Android Context that the processed-text
                // items use.
                TextContextMenuBuilderScope actionSink = (TextContextMenuBuilderScope) input;

                Context context = (Context) input2;
                // Read once and passed to the processed-text items at both places where they are
                // added.
                boolean editable = textState.getEditable();
                AnnotatedString transformedText = textState.getTransformedText$foundation();
                TextClassification classification = null;
                // text stays null when the field has no transformed text, which later sends
                // control to the plain branch at the bottom.
                String text = transformedText != null ? transformedText.getText() : null;
                // latestSelection may be null; the offset mapping below runs only for a non-null
                // selection, and transformedSelection is null otherwise.
                TextRange selection = TextFieldSelectionManagerBridge.latestSelection(textState);
                TextRange transformedSelection;
                if (selection != null) {
                    long packedValue = TextRangeBridge.packedValue(selection);
                    OffsetMapping offsetMapping = textState.getOffsetMapping$foundation();
                    // The selection is packed in a long, start in the high 32 bits and end in the
                    // low 32; each end is mapped through offsetMapping.originalToTransformed before repacking. For
                    // example, packed 0x0000000300000007 gives ends 3 and 7 before mapping.
                    long mappedRange = TextRangeKt.TextRange(offsetMapping.originalToTransformed((int) (packedValue >> 32)), offsetMapping.originalToTransformed((int) (packedValue & 0xFFFFFFFFL)));
                    // The mapped ends are boxed back into a TextRange, so the code below works in
                    // transformed-text offsets and matches text taken from the transformed text.
                    transformedSelection = TextRangeBridge.box(mappedRange);
                } else {
                    transformedSelection = null;
                }
                PlatformSelectionBehaviors selectionBehaviors = textState.getPlatformSelectionBehaviors$foundation();
                // The standard text-field items are built here but added to actionSink only
                // further down, so each branch decides where they sit relative to classification
                // items.
                Function1 addComponents = AddBasicTextFieldTextContextMenuComponentsBridge.items(textState, coroutineScope, context);
                // Classification items are considered only when text, a mapped selection and a
                // PlatformSelectionBehaviorsImpl are all present; any other case goes to the else
                // branch.
                if (text != null && transformedSelection != null && selectionBehaviors != null && (selectionBehaviors instanceof PlatformSelectionBehaviorsImpl)) {
                    long transformedPacked = TextRangeBridge.packedValue(transformedSelection);
                    Object assistantItemKey = PlatformSelectionBehaviorsBridge.AssistantItemKey(selectionBehaviors);
                    Mutex lock = PlatformSelectionBehaviorsBridge.mutex(selectionBehaviors);
                    // The cached classification is read only if lock.tryLock() succeeds, and
                    // lock.unlock(null) releases it afterwards; when the lock is not taken,
                    // classification stays null and the default actions are used.
                    if (lock.tryLock(null)) {
                        TextClassificationResult current = ((PlatformSelectionBehaviorsImpl) selectionBehaviors).getTextClassificationResult$foundation();
                        // A cached result counts only if its selection equals the current
                        // transformed selection and its text equals the current text; for example,
                        // a result for range 3..7 is ignored once the selection becomes 3..8.
                        classification = current != null && TextRangeBridge.equals(transformedPacked, TextRangeBridge.selection(current)) && Intrinsics.areEqual(text, current.getText().toString()) ? current.getTextClassification() : null;
                        lock.unlock(null);
                    }
                    // Without a usable classification only the standard items are added, followed
                    // by the processed-text items after this if/else.
                    if (classification == null) {
                        addComponents.invoke(actionSink);
                    } else {
                        // When the classification has actions, the item for action 0 is added
                        // before the standard items.
                        if (!classification.getActions().isEmpty()) {
                            TextContextMenuTextClassificationItem action = new TextContextMenuTextClassificationItem(assistantItemKey, classification, 0, null);
                            actionSink.addComponent$foundation(action);
                        } else if (classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) {
                            if (classification.getIntent() != null || classification.getOnClickListener() != null) {
                                TextContextMenuTextClassificationItem action = new TextContextMenuTextClassificationItem(assistantItemKey, classification, -1, null);
                                actionSink.addComponent$foundation(action);
                            }
                        }
                        // The standard items come after any leading classification item and before
                        // the remaining actions.
                        addComponents.invoke(actionSink);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        // Action 0 was added above, so the loop skips index 0; with three actions
                        // the order is action 0, the standard items, action 1, action 2.
                        for (int index = 0; index < size; index++) {
                            if (index > 0) {
                                TextContextMenuTextClassificationItem contextMenuAction = new TextContextMenuTextClassificationItem(assistantItemKey, classification, index, null);
                                actionSink.addComponent$foundation(contextMenuAction);
                            }
                        }
                    }
                    // Processed-text items always come last, after both the classification and the
                    // standard items, and use the transformed selection.
                    AddProcessedTextContextMenuItemsBridge.addProcessedTextContextMenuItems(actionSink, context, editable, text, TextRangeBridge.packedValue(transformedSelection));
                } else {
                    addComponents.invoke(actionSink);
                    // The else branch can still have text and a selection when the behaviors are
                    // missing or of another type; processed-text items are then added without any
                    // classification.
                    if (text != null && transformedSelection != null) {
                        AddProcessedTextContextMenuItemsBridge.addProcessedTextContextMenuItems(actionSink, context, editable, text, TextRangeBridge.packedValue(transformedSelection));
                    }
                }
                return unit;
            }
            case 9: {
                ContextMenuScope menuScope = (ContextMenuScope) firstValue;
                ContextMenuColors contextMenuColors = (ContextMenuColors) secondValue;
                Composer composer = (Composer) input;
                // The menu scope draws its own content with the captured colors.
                menuScope.Content$foundation(contextMenuColors, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 10: {
                // Cases 10 to 13 share one shape: the first value is a Material3 default override
                // object, the second its scope, and the override's composable method is called
                // with that scope.
                DefaultBasicAlertDialogOverride dialogOverride = (DefaultBasicAlertDialogOverride) firstValue;
                BasicAlertDialogOverrideScope dialogScope = (BasicAlertDialogOverrideScope) secondValue;
                Composer composer = (Composer) input;
                dialogOverride.BasicAlertDialog(dialogScope, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 11: {
                DefaultNavigationBarOverride navigationBarOverride = (DefaultNavigationBarOverride) firstValue;
                NavigationBarOverrideScope navigationBarScope = (NavigationBarOverrideScope) secondValue;
                Composer composer = (Composer) input;
                navigationBarOverride.NavigationBar(navigationBarScope, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 12: {
                DefaultSingleRowTopAppBarOverride topAppBarOverride = (DefaultSingleRowTopAppBarOverride) firstValue;
                SingleRowTopAppBarOverrideScope topAppBarScope = (SingleRowTopAppBarOverrideScope) secondValue;
                Composer composer = (Composer) input;
                topAppBarOverride.SingleRowTopAppBar(topAppBarScope, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 13: {
                DefaultTwoRowsTopAppBarOverride topAppBarOverride = (DefaultTwoRowsTopAppBarOverride) firstValue;
                TwoRowsTopAppBarOverrideScope topAppBarScope = (TwoRowsTopAppBarOverrideScope) secondValue;
                Composer composer = (Composer) input;
                topAppBarOverride.TwoRowsTopAppBar(topAppBarScope, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 14: {
                TextStyle style = (TextStyle) firstValue;
                Function2 content = (Function2) secondValue;
                Composer composer = (Composer) input;
                // style is provided to content while it composes; the style object itself is not
                // read here.
                TextKt.ProvideTextStyle(style, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 15: {
                // Here input is a slot index and input2 the value stored in that slot, so the body
                // runs once per slot and emits no UI.
                RememberManager rememberManager = (RememberManager) firstValue;
                SlotWriter writer = (SlotWriter) secondValue;
                int slotIndex = (Integer) input;
                Object value = input2;
                if (value instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback) value;
                    // Lifecycle callbacks are handed to releasing without the slot being cleared.
                    rememberManager.releasing(callback);
                } else if (!(value instanceof ReusableRememberObserverHolder)) {
                    if (value instanceof RememberObserverHolder) {
                        // In both branches below the slot is cleared before the value is forgotten
                        // or released.
                        writer.clear(slotIndex);
                        rememberManager.forgetting((RememberObserverHolder) value);
                    } else if (value instanceof RecomposeScopeImpl) {
                        writer.clear(slotIndex);
                        ((RecomposeScopeImpl) value).release();
                    }
                }
                return unit;
            }
            case 16: {
                DataRequest request = (DataRequest) firstValue;
                Function0 onBack = (Function0) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                // Same composer.shouldExecute gate as in case 2.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Title and navigation content are each wrapped with rememberComposableLambda
                    // under a fixed key at this call site; the null and numeric trailing arguments
                    // are passed as they stand.
                    TopAppBarBridge.topAppBar(
                                RememberComposableLambdaBridge.rememberComposableLambda(611979927, new DetailTitle(request), composer),
                                null,
                                RememberComposableLambdaBridge.rememberComposableLambda(-1354006827, new RootLambda(onBack, 0), composer),
                                null,
                                0.0F, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) firstValue;
                Object cachedItemContent = secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The provider is fetched on every run, so the checks below compare the cached
                    // index and key against the current item list.
                    LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) itemContentFactory.getItemProvider().invoke();
                    int index = CachedItemContentBridge.getIndex(cachedItemContent);

                    Object key = CachedItemContentBridge.getKey(cachedItemContent);
                    // The cached index is kept only if it is in range and still holds the same
                    // key; for example, index 5 with 3 items, or a key that has moved, triggers a
                    // lookup by key.
                    if (index >= itemProvider.getItemCount() || !itemProvider.getKey(index).equals(key)) {
                        index = itemProvider.getIndex(key);
                        // A result of -1 means the key is no longer present; the cached index is
                        // overwritten only when the key is found.
                        if (index != -1) {
                            CachedItemContentBridge.setIndex(cachedItemContent, index);
                        }
                    }

                    // Both branches open and close a group with distinct keys, so the group
                    // structure stays consistent whether or not the item is found.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        // The item is composed through the factory's saveable state holder, keyed
                        // by the cached content's key.
                        SkippableItemBridge.SkippableItem(itemProvider, LazyLayoutItemContentFactoryBridge.saveableStateHolder(itemContentFactory), index, CachedItemContentBridge.getKey(cachedItemContent), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    boolean changed = composer.changedInstance(cachedItemContent);
                    Object disposeEffect = composer.rememberedValue();
                    // The remembered dispose effect is rebuilt whenever cachedItemContent changes, so it never
                    // refers to an earlier state object.
                    if (changed || disposeEffect == empty) {
                        disposeEffect = CachedItemContentBridge.disposeEffect(cachedItemContent);
                        composer.updateRememberedValue(disposeEffect);
                    }
                    Function1 effect = (Function1) disposeEffect;
                    // DisposableEffect is keyed on the item key, so a new key disposes the
                    // previous effect before starting the new one.
                    EffectsKt.DisposableEffect(key, effect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) firstValue;
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) secondValue;
                // Here input is the subcompose scope and input2 the incoming Constraints; a new
                // LazyLayoutMeasureScopeImpl wraps the factory and that scope on every call.
                SubcomposeMeasureScope subcomposeScope = (SubcomposeMeasureScope) input;
                Constraints constraints = (Constraints) input2;
                // The only branch that returns the measurePolicy's result instead of unit.
                return LazyLayoutMeasurePolicyBridge.measure(measurePolicy, new LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeScope), constraints);
            }
            case 19: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) firstValue;
                Object argument = secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Forwards the captured argument to the captured composable with changed flags
                    // 0.
                    content.invoke(argument, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Function0 onManagePermissions = (Function0) firstValue;
                MutableState exportDialogState = (MutableState) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                boolean shouldExecute = composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1);
                if (!shouldExecute) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The first row needs no remembered callback, because onManagePermissions is
                // passed straight through.
                SettingsTabScreenKt.SettingsRow(SettingsIcons.manageAccess(), "Manage data access", "Choose which health data Heartwood can read", onManagePermissions, composer, 432);
                ImageVector downloadIcon = SettingsIcons.Download;
                // The icon is built once and cached in the static SettingsIcons.Download; later calls reuse it.
                // The path is in a 24 by 24 viewport.
                if (downloadIcon == null) {
                    ImageVector.Builder iconBuilder = ImageVectorBuilderBridge.builder("Rounded.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    // The fill is opaque black, ARGB 0xFF000000.
                    SolidColor solidColor = SolidColorBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pathBuilder = new PathBuilder();
                    // Two closed subpaths follow, each starting with an absolute moveTo; the
                    // relative commands offset from the current point, so moving or changing any
                    // call shifts every later point of that subpath.
                    pathBuilder.moveTo(16.59F, 9.0F);
                    pathBuilder.horizontalLineTo(15.0F);
                    pathBuilder.verticalLineTo(4.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineToRelative(-4.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.verticalLineToRelative(5.0F);
                    pathBuilder.horizontalLineTo(7.41F);
                    pathBuilder.curveToRelative(-0.89F, 0.0F, -1.34F, 1.08F, -0.71F, 1.71F);
                    pathBuilder.lineToRelative(4.59F, 4.59F);
                    pathBuilder.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder.lineToRelative(4.59F, -4.59F);
                    pathBuilder.curveToRelative(0.63F, -0.63F, 0.19F, -1.71F, -0.7F, -1.71F);
                    pathBuilder.close();
                    pathBuilder.moveTo(5.0F, 19.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.horizontalLineToRelative(12.0F);
                    pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineTo(6.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.close();
                    // Both subpaths go in as one path with the solid fill; the built vector is
                    // stored so later compositions skip this block.
                    AddPathBridge.addPath(iconBuilder, pathBuilder.getNodes(), solidColor);
                    downloadIcon = iconBuilder.build();
                    SettingsIcons.Download = downloadIcon;
                }
                // The export callback is remembered with no key check, so the instance created the
                // first time is reused at this slot on later runs.
                Object onExport = composer.rememberedValue();
                if (onExport == empty) {
                    onExport = new OpenDialogLambda(exportDialogState, 8);
                    composer.updateRememberedValue(onExport);
                }
                // The second row uses the cached download icon and the remembered callback.
                SettingsTabScreenKt.SettingsRow(downloadIcon, "Export data", "Save your accessible data to a file (CSV or JSON)", (Function0) onExport, composer, 3504);
                return unit;
            }

            case 21: {
                LazyItemScope itemScope = (LazyItemScope) firstValue;
                Context context = (Context) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;

                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The first row's icon comes from SettingsIcons.info rather than from a path built
                // here.
                ImageVector imageVector = SettingsIcons.info();
                Object onAbout = composer.rememberedValue();

                if (onAbout == empty) {
                    // A no-op callback is remembered once and reused, so the row gets the same
                    // Function0 instance on every run.
                    onAbout = (Function0) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(onAbout);
                }
                SettingsTabScreenKt.SettingsRow(imageVector, "Heartwood 1.0.0", "Private, read-only Health Connect viewer", (Function0) onAbout, composer, 3456);
                ImageVector openInNewIcon = SettingsIcons.OpenInNew;
                if (openInNewIcon == null) {
                    // Like the download icon, this one is built on first use and cached in SettingsIcons.OpenInNew;
                    // the true argument marks it auto-mirrored for right-to-left layouts.
                    ImageVector.Builder iconBuilder = ImageVectorBuilderBridge.builder("AutoMirrored.Rounded.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    SolidColor solidColor = SolidColorBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pathBuilder = new PathBuilder();
                    // Two closed subpaths follow; as in case 20, the relative commands depend on
                    // every earlier point, so their order cannot change.
                    pathBuilder.moveTo(18.0F, 19.0F);
                    pathBuilder.horizontalLineTo(6.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder.verticalLineTo(6.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder.horizontalLineToRelative(5.0F);
                    pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineTo(5.0F);
                    pathBuilder.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.verticalLineToRelative(14.0F);
                    pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.horizontalLineToRelative(14.0F);
                    pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.verticalLineToRelative(-6.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.verticalLineToRelative(5.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(14.0F, 4.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.horizontalLineToRelative(2.59F);
                    pathBuilder.lineToRelative(-9.13F, 9.13F);
                    pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder.lineTo(19.0F, 6.41F);
                    pathBuilder.verticalLineTo(9.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.verticalLineTo(4.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineToRelative(-5.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.close();
                    AddPathBridge.addPath(iconBuilder, pathBuilder.getNodes(), solidColor);
                    openInNewIcon = iconBuilder.build();
                    SettingsIcons.OpenInNew = openInNewIcon;
                }
                // A non-short-circuit OR is used so both composer.changed and composer.changedInstance are called on
                // every pass; with || the second check would be skipped whenever the first is
                // true.
                boolean changed = composer.changed(itemScope) | composer.changedInstance(context);
                Object onOpenSource = composer.rememberedValue();
                if (changed || onOpenSource == empty) {
                    // The open-source callback is rebuilt whenever the item scope or the context
                    // changes, so it always captures the current pair.
                    onOpenSource = new OpenSourceAction(itemScope, context);
                    composer.updateRememberedValue(onOpenSource);
                }
                // The third row uses the cached OpenInNew icon and the remembered callback.
                SettingsTabScreenKt.SettingsRow(openInNewIcon, "Open source", "GPL-3.0-or-later, view the code", (Function0) onOpenSource, composer, 432);
                return unit;
            }
            case 22: {
                WeeklyStat weeklyStat = (WeeklyStat) firstValue;
                MutableState goalText = (MutableState) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Lays out a column by hand: a measure policy with top arrangement and start
                    // alignment, and then a reusable layout node that the label, spacer and text
                    // field are emitted into.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its halves; for
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    // The plain Modifier is materialized against this composer before it is set on
                    // the node.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNodeBridge.Constructor;
                    composer.startReusableNode();
                    // When composer.inserting is set the node is created with the factory; otherwise the
                    // existing node is reused. The set calls below then set measure policy, locals,
                    // hash key and modifier on it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(columnMeasurePolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
                    UpdaterBridge.set(compositionLocals, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                    UpdaterBridge.set(keyHash, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                    UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                    UpdaterBridge.set(materializedModifier, ComposeUiNodeBridge.SetModifier, composer);
                    // The label joins a fixed prefix with the metric's unit; for example, a unit
                    // of "steps" gives "Daily target in steps".
                    TextBridge.text("Daily target in ".concat(weeklyStat.metric.unit), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Leaves a 12-unit gap between the label and the text field.
                    SpacerBridge.spacer(HeightBridge.height(modifier, 12), composer);
                    // goalText is read during composition, so a change to it makes this body run
                    // again with the new text.
                    String text = (String) goalText.getValue();
                    KeyboardOptions keyboardOptions = KeyboardOptionsBridge.KeyboardOptions(123);
                    Object onGoalChange = composer.rememberedValue();
                    // The change handler is created once with goalText and then reused from the
                    // remembered slot.
                    if (onGoalChange == empty) {
                        onGoalChange = new GoalTextChange(goalText);
                        composer.updateRememberedValue(onGoalChange);
                    }
                    Function1 onValueChange = (Function1) onGoalChange;
                    // The field shows the current goal text, reports edits to the remembered
                    // handler, and takes a remembered GoalSummaryLambda over weeklyStat as one of
                    // its composable slots.
                    OutlinedTextFieldBridge.outlinedTextField(text, onValueChange, null, false, null, RememberComposableLambdaBridge.rememberComposableLambda(2064960678, new GoalSummaryLambda(weeklyStat, 1, (byte) 0), composer), null, keyboardOptions, null, true, 0, 0, null, null, composer, 48);
                    // Closes the node started by startReusableNode() above; leaving it out would unbalance the
                    // composer's groups.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                // Any id outside 0 to 22, negative ones included, lands here and expects a
                // WeeklyStat and an edit callback.
                WeeklyStat weeklyStat = (WeeklyStat) firstValue;
                Function0 onEdit = (Function0) secondValue;
                Composer composer = (Composer) input;
                GoalSummaryKt.GoalSummary(weeklyStat, onEdit, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
        }
    }
}
