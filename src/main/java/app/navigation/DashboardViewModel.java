package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bridge.LaunchBridge;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import metrics.DataSource;

import app.coroutine.SuspendCaseLambda;

/**
 * Holds the dashboard screen's summaries and loading state; the background job is tied to the view model's
 * scope, so it is cancelled when the view model is cleared.
 */
public final class DashboardViewModel extends ViewModel {
    public final DataSource manager;
    /**
     * A read-only view over mutableSummaries, so collectors cannot write the summaries back
     * through it.
     */
    public final StateFlow metricSummaries;
    public final StateFlow loading;
    public final MutableStateFlow mutableSummaries;
    public final MutableStateFlow mutableLoading;

    public DashboardViewModel(DataSource dataSource) {
        super();
        this.manager = dataSource;
        // The summaries start out null, and loading starts out false.
        this.mutableSummaries = StateFlowKt.MutableStateFlow(null);
        this.metricSummaries = FlowKt.asStateFlow(this.mutableSummaries);
        this.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = FlowKt.asStateFlow(this.mutableLoading);
        // This must stay after all four flow fields are assigned, because the launched job is
        // handed this instance and may read them.
        refresh();
    }

    /** Loads the summaries again (the dashboard's refresh action; the constructor runs it first). */
    public final void refresh() {
        // Selector 8 picks which body this SuspendCaseLambda runs; the final 3 marks the two nulls as
        // defaults.
        LaunchBridge.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendCaseLambda(this, null, 8), 3);
    }
}
