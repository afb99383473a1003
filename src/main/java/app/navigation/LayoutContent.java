package app.navigation;

import compose.Composer;
import compose.EmptySlot;

import core.Unit;

import functions.ContentFunction;
import functions.Function0;
import functions.Function1;

import intrinsics.Intrinsics;

import layout.FillModifier;
import layout.PaddingValues;
import layout.SizeModifiers;

import metrics.DataSet;
import metrics.DataSource;
import metrics.MetricDataSource;

import nav.NavController;

import navhost.NavHosts;

/**
 * The scaffold body: it hosts the navigation graph and starts on the TODAY tab.
 */
public final class LayoutContent implements ContentFunction {
    public final NavController navController;
    public final DataSource manager;
    public final Function0 onSetup;
    public final MetricDataSource item;
    public final DataSet data;

    public LayoutContent(NavController navController, DataSource dataSource, Function0 function0, MetricDataSource metricDataSource, DataSet dataSet) {
        this.navController = navController;
        this.manager = dataSource;
        this.onSetup = function0;
        this.item = metricDataSource;
        this.data = dataSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "inner");
        // When the caller gave no changed state for the padding (bits 1-2 are zero), compare it
        // here and record 4 for changed or 2 for the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // A mask of 0x13 equal to 18 means the padding is the same and no force bit is set, so the
        // whole host may be skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // Only the bottom inset is passed on to the screens.
            float fA = contentPadding.bottomPadding();
            String str = NavTab.TODAY.route;
            FillModifier modifier = SizeModifiers.FILL_MAX_SIZE;
            DataSource dataSource = this.manager;
            NavController navController = this.navController;
            Function0 function0 = this.onSetup;
            MetricDataSource metricDataSource = this.item;
            DataSet dataSet = this.data;
            // A non-short-circuit OR is used so that every changed() call runs and keeps its slot,
            // and the graph builder is rebuilt whenever any input differs.
            boolean zC = composer.changedInstance(dataSource) | composer.changedFloat(fA) | composer.changedInstance(navController) | composer.changed(function0) | composer.changedInstance(metricDataSource) | composer.changedInstance(dataSet);
            Object objL = composer.rememberedValue();
            if (zC || objL == EmptySlot.VALUE) {
                objL = new NavGraph(dataSource, fA, navController, function0, metricDataSource, dataSet);
                composer.updateRememberedValue(objL);
            }
            // 432 marks the controller, the start route and the modifier as stable.
            NavHosts.navHost(navController, str, modifier, null, null, null, null, null, (Function1) objL, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
