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

import app.glance.remote.z_2;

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
import androidx.compose.runtime.ProvidableCompositionLocal;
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
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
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

// One two-argument function object shared by several lambdas; id selects which body runs.
public final class LambdaDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of g; values 0 to 22 have their own cases and any other value falls
     * through to the default GoalSummary branch.
     */
    public final int id;
    /**
     * Captured first argument; each case casts it to the type that branch expects, so a wrong
     * pairing of id and value fails with ClassCastException at call time.
     */
    public final Object first;
    public final Object second;

    // The first int is not used.
    public LambdaDispatcher(int marker, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public LambdaDispatcher(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        // The switch is on the stored id, so a single instance always runs the same branch on
        // every call.
        int switchValue = id;
        // Sentinel compared against composer.L() below; a slot equal to it means nothing has been
        // remembered yet at this position.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        // Every branch except 18 returns this shared unit value.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;

        final Object secondValue = second;
        final Object firstValue = first;
        switch (switchValue) {
            case 0: {
                MetricSummary metric = (MetricSummary) firstValue;
                GlanceModifier range = (GlanceModifier) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                MetricScreens.metricTile(metric, range, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 1: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) firstValue;
                Function1 function1 = (Function1) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                LifecycleEffectKt.LifecycleResumeEffect(lifecycleOwner, function1, composer, RecomposeScopeImplKt.updateChangedFlags(7), 0);

                return unit;
            }
            case 2: {
                TextContextMenuDataProvider source = (TextContextMenuDataProvider) firstValue;
                TextContextMenuSession contextMenuState = (TextContextMenuSession) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                // Runs the body only when composer.shouldExecute accepts the flags; (changedFlags & 3) != 2 is
                // passed as the first argument, so flags 0b10 alone give false. On rejection skipToGroupEnd()
                // is called instead of the body.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    boolean sourceChanged = composer.changed(source);
                    Object cached = composer.rememberedValue();
                    // The remembered holder is rebuilt when source changes or when the slot is
                    // still empty; reusing a stale one would keep reading data from the previous
                    // source.
                    if (sourceChanged || cached == empty) {
                        cached = SnapshotStateKt.derivedStateOf((Function0) source::data);
                        composer.updateRememberedValue(cached);
                    }
                    DefaultTextContextMenuDropdownBridge.DefaultTextContextMenuDropdown(contextMenuState, (TextContextMenuData) ((State) cached).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                TextContextMenuSession menuState = (TextContextMenuSession) firstValue;
                TextContextMenuData menuData = (TextContextMenuData) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                DefaultTextContextMenuDropdownBridge.DefaultTextContextMenuDropdown(menuState, menuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 4: {
                Object drawable = firstValue;
                Drawable drawableObj = (Drawable) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                IconBoxBridge.IconBox(drawable, drawableObj, composer, RecomposeScopeImplKt.updateChangedFlags(49));

                return unit;
            }
            case 5: {
                List list = (List) firstValue;
                Collection collection = (Collection) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();

                DialogHostKt.PopulateVisibleList(list, collection, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 6: {
                SaveableStateHolder listHolder = (SaveableStateHolder) firstValue;
                kotlin.jvm.functions.Function2 composableSlot = (kotlin.jvm.functions.Function2) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                SaveableStateProviderBridge.SaveableStateProvider(listHolder, composableSlot, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) firstValue;
                kotlin.jvm.functions.Function2 composableSlot = (kotlin.jvm.functions.Function2) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(modifier, composableSlot, composer, RecomposeScopeImplKt.updateChangedFlags(49));

                return unit;
            }
            case 8: {
                TextFieldSelectionManager textState = (TextFieldSelectionManager) firstValue;
                CoroutineScope coroutineScope = (CoroutineScope) secondValue;
                TextContextMenuBuilderScope actionSink = (TextContextMenuBuilderScope) input;

                // Unlike most branches, the two inputs here are an action sink and a Context
                // rather than a composer and flags.
                Context context = (Context) input2;
                boolean zIsEditable = textState.getEditable();
                AnnotatedString textFieldValueCurrentText = textState.getTransformedText$foundation();
                TextClassification classification = null;
                String text = textFieldValueCurrentText != null ? textFieldValueCurrentText.getText() : null;
                TextRange textOffset = TextFieldSelectionManagerBridge.latestSelection(textState);
                TextRange textOffset2;
                if (textOffset != null) {
                    long packedValue = TextRangeBridge.packedValue(textOffset);
                    OffsetMapping textLayout = textState.getOffsetMapping$foundation();
                    // The selection is packed in a long, start in the high 32 bits and end in the
                    // low 32; each end is mapped through textLayout.originalToTransformed before repacking. For
                    // example, packed 0x0000000300000007 gives ends 3 and 7 before mapping.
                    long packRange = TextRangeKt.TextRange(textLayout.originalToTransformed((int) (packedValue >> 32)), textLayout.originalToTransformed((int) (packedValue & 0xFFFFFFFFL)));
                    textOffset2 = TextRangeBridge.box(packRange);
                } else {
                    textOffset2 = null;
                }
                PlatformSelectionBehaviors selectionState = textState.getPlatformSelectionBehaviors$foundation();
                Function1 lambdaDispatcher = AddBasicTextFieldTextContextMenuComponentsBridge.items(textState, coroutineScope, context);
                ProvidableCompositionLocal local = TextSelectionColorsKt.getLocalTextSelectionColors();
                // The classification path needs text, a mapped selection and a selection state;
                // without all three only the default actions are added, and the text-specific ones
                // only if text and selection exist.
                if (text != null && textOffset2 != null && selectionState != null && (selectionState instanceof PlatformSelectionBehaviorsImpl)) {
                    long packedValue2 = TextRangeBridge.packedValue(textOffset2);
                    Object handle = PlatformSelectionBehaviorsBridge.AssistantItemKey(selectionState);
                    Mutex lock = PlatformSelectionBehaviorsBridge.mutex(selectionState);
                    // The cached classification is read only if lock.tryLock() succeeds, and
                    // lock.unlock(null) releases it afterwards; when the lock is not taken,
                    // classification stays null and the default actions are used.
                    if (lock.tryLock(null)) {
                        TextClassificationResult current = ((PlatformSelectionBehaviorsImpl) selectionState).getTextClassificationResult$foundation();
                        // The cached result is used only if it was made for this same range and
                        // this same text; otherwise it counts as absent.
                        classification = current != null && TextRangeBridge.equals(packedValue2, TextRangeBridge.selection(current)) && Intrinsics.areEqual(text, current.getText().toString()) ? current.getTextClassification() : null;
                        lock.unlock(null);
                    }
                    if (classification == null) {
                        lambdaDispatcher.invoke(actionSink);
                    } else {
                        // With actions, the first one is added at index 0; with no actions, an
                        // entry at index -1 is added only if there is an icon or label and also an
                        // intent or click listener.
                        if (!classification.getActions().isEmpty()) {
                            TextContextMenuTextClassificationItem action = new TextContextMenuTextClassificationItem(handle, classification, 0, null);
                            actionSink.addComponent$foundation(action);
                        } else if (classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) {
                            if (classification.getIntent() != null || classification.getOnClickListener() != null) {
                                TextContextMenuTextClassificationItem action = new TextContextMenuTextClassificationItem(handle, classification, -1, null);
                                actionSink.addComponent$foundation(action);
                            }
                        }
                        // Default actions go after the primary classification action and before
                        // the rest of the classification's actions.
                        lambdaDispatcher.invoke(actionSink);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (int index = 0; index < size; index++) {
                            RemoteAction remoteAction = actions.get(index);
                            // Index 0 was already added above as the primary action, so the loop
                            // adds only indices 1 and up.
                            if (index > 0) {
                                TextContextMenuTextClassificationItem contextMenuAction = new TextContextMenuTextClassificationItem(handle, classification, index, null);
                                actionSink.addComponent$foundation(contextMenuAction);
                            }
                        }
                    }
                    AddProcessedTextContextMenuItemsBridge.addProcessedTextContextMenuItems(actionSink, context, zIsEditable, text, TextRangeBridge.packedValue(textOffset2));
                } else {
                    lambdaDispatcher.invoke(actionSink);
                    if (text != null && textOffset2 != null) {
                        AddProcessedTextContextMenuItemsBridge.addProcessedTextContextMenuItems(actionSink, context, zIsEditable, text, TextRangeBridge.packedValue(textOffset2));
                    }
                }
                return unit;
            }
            case 9: {
                ContextMenuScope contextMenuContainer = (ContextMenuScope) firstValue;
                ContextMenuColors contextMenuColors = (ContextMenuColors) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                contextMenuContainer.Content$foundation(contextMenuColors, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 10: {
                DefaultBasicAlertDialogOverride buttonRow = (DefaultBasicAlertDialogOverride) firstValue;
                BasicAlertDialogOverrideScope rowItem = (BasicAlertDialogOverrideScope) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                buttonRow.BasicAlertDialog(rowItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 11: {
                DefaultNavigationBarOverride tabBar = (DefaultNavigationBarOverride) firstValue;
                NavigationBarOverrideScope tabState = (NavigationBarOverrideScope) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                tabBar.NavigationBar(tabState, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 12: {
                DefaultSingleRowTopAppBarOverride chipRow = (DefaultSingleRowTopAppBarOverride) firstValue;
                SingleRowTopAppBarOverrideScope chipState = (SingleRowTopAppBarOverrideScope) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                chipRow.SingleRowTopAppBar(chipState, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 13: {
                DefaultTwoRowsTopAppBarOverride switchRow = (DefaultTwoRowsTopAppBarOverride) firstValue;
                TwoRowsTopAppBarOverrideScope switchState = (TwoRowsTopAppBarOverrideScope) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                switchRow.TwoRowsTopAppBar(switchState, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 14: {
                TextStyle styleState = (TextStyle) firstValue;
                kotlin.jvm.functions.Function2 composableSlot = (kotlin.jvm.functions.Function2) secondValue;
                Composer composer = (Composer) input;
                ((Integer) input2).intValue();
                TextKt.ProvideTextStyle(styleState, composableSlot, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
            case 15: {
                RememberManager valueHolder = (RememberManager) firstValue;
                SlotWriter observed = (SlotWriter) secondValue;
                // Here input is an int and input2 is the value being handled; the type of the
                // value decides which branch runs.
                int valueChanges = (Integer) input;
                Object value = input2;
                if (value instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback providedValue = (ComposeNodeLifecycleCallback) value;
                    valueHolder.releasing(providedValue);
                } else if (!(value instanceof ReusableRememberObserverHolder)) {
                    if (value instanceof RememberObserverHolder) {
                        observed.clear(valueChanges);
                        valueHolder.forgetting((RememberObserverHolder) value);
                    } else if (value instanceof RecomposeScopeImpl) {
                        observed.clear(valueChanges);
                        ((RecomposeScopeImpl) value).release();
                    }
                }
                return unit;
            }
            case 16: {
                DataRequest request = (DataRequest) firstValue;
                Function0 function0 = (Function0) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                // Same composer.shouldExecute gate as in case 2.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    TopAppBarBridge.topAppBar(
                                RememberComposableLambdaBridge.rememberComposableLambda(611979927, new DetailTitle(request), composer),
                                null,
                                RememberComposableLambdaBridge.rememberComposableLambda(-1354006827, new RootLambda(function0, 0), composer),
                                null,
                                0.0F, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                LazyLayoutItemContentFactory pagesHolder = (LazyLayoutItemContentFactory) firstValue;
                Object pageState = secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    LazyLayoutItemProvider pages = (LazyLayoutItemProvider) pagesHolder.getItemProvider().invoke();
                    int index = CachedItemContentBridge.getIndex(pageState);

                    Object key = CachedItemContentBridge.getKey(pageState);
                    // The stored index is trusted only if it is still in range and still holds the
                    // same key; otherwise the key is searched again, and a found index is written
                    // back so the next pass hits directly.
                    if (index >= pages.getItemCount() || !pages.getKey(index).equals(key)) {
                        index = pages.getIndex(key);
                        if (index != -1) {
                            CachedItemContentBridge.setIndex(pageState, index);
                        }
                    }

                    // Both branches open and close a group with distinct keys, so the group
                    // structure stays consistent whether or not the page is found.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        SkippableItemBridge.SkippableItem(pages, LazyLayoutItemContentFactoryBridge.saveableStateHolder(pagesHolder), index, CachedItemContentBridge.getKey(pageState), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    boolean changed = composer.changedInstance(pageState);
                    Object nextSlot = composer.rememberedValue();
                    // The remembered dispose effect is rebuilt whenever pageState changes, so it never
                    // refers to an earlier state object.
                    if (changed || nextSlot == empty) {
                        nextSlot = CachedItemContentBridge.disposeEffect(pageState);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 function1 = (Function1) nextSlot;
                    EffectsKt.DisposableEffect(key, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                LazyLayoutItemContentFactory pagesHolder = (LazyLayoutItemContentFactory) firstValue;
                LazyLayoutMeasurePolicy binder = (LazyLayoutMeasurePolicy) secondValue;
                SubcomposeMeasureScope screenHost = (SubcomposeMeasureScope) input;
                Constraints bindArgs = (Constraints) input2;
                // The only branch that returns the binder's result instead of unit.
                return LazyLayoutMeasurePolicyBridge.measure(binder, new LazyLayoutMeasureScopeImpl(pagesHolder, screenHost), bindArgs);
            }
            case 19: {
                ComposableLambdaImpl composableSlot = (ComposableLambdaImpl) firstValue;
                Object pageSpec = secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composableSlot.invoke(pageSpec, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Function0 function2 = (Function0) firstValue;
                MutableState resultHolder = (MutableState) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;
                boolean shouldExecute = composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1);
                if (!shouldExecute) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                SettingsTabScreenKt.SettingsRow(SettingsIcons.manageAccess(), "Manage data access", "Choose which health data Heartwood can read", function2, composer, 432);
                ImageVector imageVectorBuild = SettingsIcons.Download;
                // The icon is built once and cached in the static SettingsIcons.Download; later calls reuse it.
                // The path is in a 24 by 24 viewport.
                if (imageVectorBuild == null) {
                    ImageVector.Builder imageVectorBuilder = ImageVectorBuilderBridge.builder("Rounded.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    SolidColor solidColor = SolidColorBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pathBuilder = new PathBuilder();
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
                    AddPathBridge.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                    imageVectorBuild = imageVectorBuilder.build();
                    SettingsIcons.Download = imageVectorBuild;
                }
                Object nextSlot2 = composer.rememberedValue();
                // Remembered with no keys, so the callback made on the first composition is reused
                // for as long as this slot exists.
                if (nextSlot2 == empty) {
                    nextSlot2 = new z_2(resultHolder, 8);
                    composer.updateRememberedValue(nextSlot2);
                }
                SettingsTabScreenKt.SettingsRow(imageVectorBuild, "Export data", "Save your accessible data to a file (CSV or JSON)", (Function0) nextSlot2, composer, 3504);
                return unit;
            }

            case 21: {
                LazyItemScope launcher = (LazyItemScope) firstValue;
                Context context = (Context) secondValue;
                Composer composer = (Composer) input;
                int changedFlags = (Integer) input2;

                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                ImageVector imageVector = SettingsIcons.info();
                Object nextSlot3 = composer.rememberedValue();

                if (nextSlot3 == empty) {
                    nextSlot3 = (Function0) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(nextSlot3);
                }
                SettingsTabScreenKt.SettingsRow(imageVector, "Heartwood 1.0.0", "Private, read-only Health Connect viewer", (Function0) nextSlot3, composer, 3456);
                ImageVector imageVectorBuild2 = SettingsIcons.OpenInNew;
                if (imageVectorBuild2 == null) {
                    // Like the download icon, this one is built on first use and cached in SettingsIcons.OpenInNew;
                    // the true argument marks it auto-mirrored for right-to-left layouts.
                    ImageVector.Builder imageVectorBuilder2 = ImageVectorBuilderBridge.builder("AutoMirrored.Rounded.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType2 = VectorKt.getDefaultFillType();
                    SolidColor solidColor2 = SolidColorBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pathBuilder2 = new PathBuilder();
                    pathBuilder2.moveTo(18.0F, 19.0F);
                    pathBuilder2.horizontalLineTo(6.0F);
                    pathBuilder2.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder2.verticalLineTo(6.0F);
                    pathBuilder2.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder2.horizontalLineToRelative(5.0F);
                    pathBuilder2.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder2.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder2.horizontalLineTo(5.0F);
                    pathBuilder2.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder2.verticalLineToRelative(14.0F);
                    pathBuilder2.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder2.horizontalLineToRelative(14.0F);
                    pathBuilder2.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder2.verticalLineToRelative(-6.0F);
                    pathBuilder2.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder2.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder2.verticalLineToRelative(5.0F);
                    pathBuilder2.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(14.0F, 4.0F);
                    pathBuilder2.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder2.horizontalLineToRelative(2.59F);
                    pathBuilder2.lineToRelative(-9.13F, 9.13F);
                    pathBuilder2.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder2.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder2.lineTo(19.0F, 6.41F);
                    pathBuilder2.verticalLineTo(9.0F);
                    pathBuilder2.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder2.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder2.verticalLineTo(4.0F);
                    pathBuilder2.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder2.horizontalLineToRelative(-5.0F);
                    pathBuilder2.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder2.close();
                    AddPathBridge.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2);
                    imageVectorBuild2 = imageVectorBuilder2.build();
                    SettingsIcons.OpenInNew = imageVectorBuild2;
                }
                // A non-short-circuit OR is used so both composer.f and composer.h are called on
                // every pass; with || the second check would be skipped whenever the first is
                // true.
                boolean changed = composer.changed(launcher) | composer.changedInstance(context);
                Object composed = composer.rememberedValue();
                if (changed || composed == empty) {
                    composed = new OpenSourceAction(launcher, context);
                    composer.updateRememberedValue(composed);
                }
                SettingsTabScreenKt.SettingsRow(imageVectorBuild2, "Open source", "GPL-3.0-or-later, view the code", (Function0) composed, composer, 432);
                return unit;
            }
            case 22: {
                WeeklyStat weeklyStat = (WeeklyStat) firstValue;
                androidx.compose.runtime.MutableState resultHolder = (androidx.compose.runtime.MutableState) secondValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
                int changedFlags = (Integer) input2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = bridge.ComposeUiNodeBridge.Constructor;
                    composer.startReusableNode();
                    // When composer.inserting is set the node is created with the factory; otherwise the
                    // existing node is reused. The set calls below then set measure policy, locals,
                    // hash key and modifier on it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    bridge.UpdaterBridge.set(columnMeasurePolicy, bridge.ComposeUiNodeBridge.SetMeasurePolicy, composer);
                    bridge.UpdaterBridge.set(compositionLocals, bridge.ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
                    bridge.UpdaterBridge.set(iHashCode, bridge.ComposeUiNodeBridge.SetCompositeKeyHash, composer);
                    bridge.UpdaterBridge.reconcile(bridge.ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
                    bridge.UpdaterBridge.set(materializedModifier, bridge.ComposeUiNodeBridge.SetModifier, composer);
                    TextBridge.text("Daily target in ".concat(weeklyStat.metric.unit), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    bridge.SpacerBridge.spacer(bridge.HeightBridge.height(modifier, 12), composer);
                    String str = (String) resultHolder.getValue();
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = bridge.KeyboardOptionsBridge.KeyboardOptions(123);
                    Object composed2 = composer.rememberedValue();
                    if (composed2 == empty) {
                        composed2 = new app.goals.summary.GoalTextChange(resultHolder);
                        composer.updateRememberedValue(composed2);
                    }
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) composed2;
                    bridge.OutlinedTextFieldBridge.outlinedTextField(str, function12, null, false, null, RememberComposableLambdaBridge.rememberComposableLambda(2064960678, new GoalSummaryLambda(weeklyStat, 1, (byte) 0), composer), null, keyboardOptions, null, true, 0, 0, null, null, composer, 48);
                    // Closes the node started by startReusableNode() above; leaving it out would unbalance the
                    // composer's groups.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                WeeklyStat weeklyStat = (WeeklyStat) firstValue;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) secondValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
                ((Integer) input2).intValue();
                GoalSummaryKt.GoalSummary(weeklyStat, function03, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            }
        }
    }
}
