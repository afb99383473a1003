/*
 * Composes the stats screen's sections. HeaderSection, ChartSection and StatRowsSection each put a
 * Material card around a CardContent body, and DayRow draws one record as a row of two texts.
 * DetailScaffold builds a MetricDetailViewModel for the request and hands its collected state to a
 * Scaffold. Each function opens a restart group with its own key, works out dirty flags from its
 * arguments, and then either composes or skips. CardContent and ListItemContent call back into
 * these functions, so the kind numbers passed between them must stay matched.
 */
package ui.stats;

import bridge.FillMaxSizeBridge;
import bridge.FillMaxWidthBridge;
import bridge.CardBridge;
import bridge.RememberComposableLambdaBridge;
import androidx.lifecycle.ViewModelStoreOwner;

import app.async.SwitchLambda;

import app.coroutine.DispatchedFunction;

import app.glance.remote.SingleArgLambda;
import app.glance.remote.TripleArgLambda;

import app.health.LambdaDispatcher;

import app.navigation.MetricDetailViewModel;

import app.lambda.ContentSlotLambdas;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.Modifier;

import metrics.DailySummary;
import metrics.DataRequest;
import metrics.DataSource;
import metrics.RecordRow;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorSchemeKt;
import bridge.ScaffoldBridge;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import bridge.TextBridge;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import bridge.UpdaterBridge;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import bridge.CardColorsBridge;
import bridge.ColorSchemeBridge;
import bridge.ComposeUiNodeBridge;
import bridge.PaddingBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Sections of the stats screen. Each one ends by storing a restart lambda built from its own
 * arguments in the scope from composer.endRestartGroup(), but only when that scope is not null.
 */
public abstract class StatsScreens {
    /**
     * Shared composable lambdas, built once when the class loads. RootLambda passes backIconLambda
     * as the icon content of the back button.
     */
    public static final ComposableLambdaImpl backIconLambda;
    public static final ComposableLambdaImpl recordsHeaderLambda;
    public static final ComposableLambdaImpl spacerLambda;

    static {
        // app.settings.ScreenLambda is a different class from ui.stats.ScreenLambda, which is why
        // its full name is used. Each wrapper gets a fixed key and false as its second argument.
        app.settings.ScreenLambda backIcon = new app.settings.ScreenLambda(2);
        backIconLambda = new ComposableLambdaImpl(1363465719, false, backIcon);
        ContentSlotLambdas recordsHeader = new ContentSlotLambdas(2);
        recordsHeaderLambda = new ComposableLambdaImpl(212924575, false, recordsHeader);
        ContentSlotLambdas spacer = new ContentSlotLambdas(3);
        spacerLambda = new ComposableLambdaImpl(1451891144, false, spacer);
    }

    /**
     * Draws the chart card with CardContent kind 0. The summary flag is 4 when changedInstance reports a
     * change and 2 when it does not. With changed = 0, an unchanged summary gives dirty = 2, and 2
     * & 3 == 2 takes the else branch.
     */
    public static final void ChartSection(DailySummary summary, Composer composer, int changed) {
        // The key identifies this function's group; each section uses a distinct one.
        composer.startRestartGroup(1894850618);
        int dirty = (composer.changedInstance(summary) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The three card sections share this padding, the extraLarge shape and
            // surfaceContainerHigh colors. They differ only in the CardContent kind and the key
            // given to rememberComposableLambda.
            CardBridge.card(PaddingBridge.padding(FillMaxWidthBridge.FillWholeMaxWidth, 16, 0.0F, 2), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraLarge(), CardColorsBridge.cardColors(ColorSchemeBridge.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer), null,
                    RememberComposableLambdaBridge.rememberComposableLambda(1914593068, new CardContent(summary, 0), composer), composer, 196614);
        } else {
            // Skipping leaves the card from the previous composition in place.
            composer.skipToGroupEnd();
        }
        // Re-runs this section when its scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 1 makes ScreenLambda call ChartSection again, so the kind and the section must
            // stay paired.
            scope.updateScope(new ScreenLambda(summary, changed, 1));
        }
    }

    /**
     * Shows the detail screen for one request. manager and onBack are null-checked, and request is
     * compared by ordinal() for change detection. The view model comes from a factory whose only
     * initializer is for MetricDetailViewModel.
     */
    public static final void DetailScaffold(DataSource manager, DataRequest request, Function0 onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-786894825);
        // Each argument adds its own bits, the larger value meaning changed: manager 4 or 2,
        // request 32 or 16, onBack 256 or 128. With changed = 0 and nothing changed, dirty = 2 |
        // 16 | 128 = 146, and 146 & 0x93 = 146, so the test is false. A change to manager gives
        // 148, and 148 & 0x93 = 144, so the test is true.
        int dirty = changed | (composer.changedInstance(manager) ? 4 : 2) | (composer.changed(request.ordinal()) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String title = request.title;
            // A new factory is built on every run of this block. ViewModelProvider returns the
            // stored instance for an existing key, however, so the initializer runs only when the
            // owner holds no view model under this title.
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
            SwitchLambda viewModelInit = new SwitchLambda(27, manager, request);
            builder.addInitializer(Reflection.getOrCreateKotlinClass(MetricDetailViewModel.class), viewModelInit);
            ViewModelProvider.Factory factory = builder.build();
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without a store owner there is nowhere to keep the view model, so composition stops
            // with this exception.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // An owner that is a HasDefaultViewModelProviderFactory supplies its own extras; any other owner
            // gets CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The view model is keyed by the request title
            State state = SnapshotStateKt.collectAsState(((MetricDetailViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MetricDetailViewModel.class), owner, title, factory, extras, composer, 0, 0)).state, null, composer, 0, 1);
            // Both slots are remembered composable lambdas. One gets request and onBack, and the
            // other gets the collected State, so view model updates reach the content through that
            // State.
            ScaffoldBridge.scaffold(FillMaxSizeBridge.FillWholeMaxSize, RememberComposableLambdaBridge.rememberComposableLambda(419277275, new LambdaDispatcher(16, request, onBack), composer), null, null, null, 0, 0L, 0L, null,
                    RememberComposableLambdaBridge.rememberComposableLambda(-1184925082, new DispatchedFunction(8, state), composer), composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the three arguments and the original changed value for a
            // later re-run.
            scope.updateScope(new TripleArgLambda(manager, request, onBack, changed, 8));
        }
    }

    /**
     * Draws the headline card with CardContent kind 1, using the same dirty test as ChartSection.
     * With changed = 0, a summary that changedInstance reports as unchanged gives dirty = 2, which
     * passes false to shouldExecute.
     */
    public static final void HeaderSection(DailySummary summary, Composer composer, int changed) {
        composer.startRestartGroup(1530260549);
        int dirty = (composer.changedInstance(summary) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CardBridge.card(PaddingBridge.padding(FillMaxWidthBridge.FillWholeMaxWidth, 16, 0.0F, 2), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraLarge(), CardColorsBridge.cardColors(ColorSchemeBridge.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer), null,
                    RememberComposableLambdaBridge.rememberComposableLambda(2142276499, new CardContent(summary, 1), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 2 falls to the default branch of ScreenLambda, which calls HeaderSection.
            scope.updateScope(new ScreenLambda(summary, changed, 2));
        }
    }

    /**
     * Draws one record as a row with the primary text at the start and the secondary text at the
     * end. Unlike the summary sections, it uses changed, which compares by equals, so an equal but
     * new RecordRow counts as unchanged.
     */
    public static final void DayRow(RecordRow record, Composer composer, int changed) {
        composer.startRestartGroup(-1645396848);
        int dirty = changed | (composer.changed(record) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier padded = PaddingBridge.padding(FillMaxWidthBridge.FillWholeMaxWidth, 24, 10);
            // SpaceBetween separates the two texts, which are centered vertically within padding
            // of 24 and 10.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNodeBridge.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(rowPolicy, ComposeUiNodeBridge.SetMeasurePolicy, composer);
            UpdaterBridge.set(locals, ComposeUiNodeBridge.SetResolvedCompositionLocals, composer);
            UpdaterBridge.set(compositeKeyHash, ComposeUiNodeBridge.SetCompositeKeyHash, composer);
            UpdaterBridge.reconcile(ComposeUiNodeBridge.ApplyOnDeactivatedNodeAssertion, composer);
            UpdaterBridge.set(materialized, ComposeUiNodeBridge.SetModifier, composer);
            String primary = record.primary;
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // The primary text uses bodyLarge at medium weight; the secondary text after it uses
            // bodyMedium in onSurfaceVariant.
            TextStyle primaryStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
            TextBridge.text(primary, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, primaryStyle, composer, 1572864, 0, 131006);
            String secondary = record.secondary;
            TextStyle secondaryStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            TextBridge.text(secondary, null, ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
            // Closes the row node opened by startReusableNode above; the restart group closes
            // after it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SingleArgLambda keeps the record and the changed value for a re-run.
            scope.updateScope(new SingleArgLambda(changed, 21, record));
        }
    }

    /**
     * Draws the labelled rows card. It passes CardContent kind 5, which has no case of its own and
     * so uses the default rows body. The skip test matches ChartSection.
     */
    public static final void StatRowsSection(DailySummary summary, Composer composer, int changed) {
        composer.startRestartGroup(-2055981381);
        int dirty = (composer.changedInstance(summary) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CardBridge.card(PaddingBridge.padding(FillMaxWidthBridge.FillWholeMaxWidth, 16, 0.0F, 2), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraLarge(), CardColorsBridge.cardColors(ColorSchemeBridge.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer), null,
                    RememberComposableLambdaBridge.rememberComposableLambda(-2036238931, new CardContent(summary, 5), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 0 makes ScreenLambda call StatRowsSection again.
            scope.updateScope(new ScreenLambda(summary, changed, 0));
        }
    }
}
