/*
 * Holds the summary screen's state. dailyTotals starts null and is combined with the goal
 * repository's targets through SummaryStatsLoader into statsState. statsState starts as the
 * loading state and stays live in the view model scope while collected, and for 5 seconds after
 * the last collector leaves. SummaryInitialLoad is launched last, once both flows exist.
 */
package app.goals.summary;

import bridge.LaunchBridge;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import metrics.DataSource;
import metrics.MetricDataSource;

import kotlin.jvm.internal.Intrinsics;
import metrics.DataRequest;
import metrics.SeriesPoint;
import java.util.List;
import java.util.Map;

public final class SummaryViewModel extends ViewModel {
    public final DataSource manager;
    public final MetricDataSource goalsRepo;
    public final MutableStateFlow<Map<DataRequest, List<SeriesPoint>>> dailyTotals;
    public final StateFlow statsState;

    public SummaryViewModel(DataSource manager, MetricDataSource goalsRepo) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(goalsRepo, "goalsRepo");
        this.manager = manager;
        this.goalsRepo = goalsRepo;
        this.dailyTotals = StateFlowKt.MutableStateFlow(null);
        // A replay expiry of Long.MAX_VALUE keeps the last SummaryState after the upstream stops,
        // so a collector that comes back sees it at once.
        this.statsState = FlowKt.stateIn(FlowKt.combine(this.dailyTotals, goalsRepo.targets, new SummaryStatsLoader(3, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new SummaryState(3));
        LaunchBridge.launch(ViewModelKt.getViewModelScope(this), null, null, new SummaryInitialLoad(this, null), 3);
    }
}
