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
 * Holds the setup screen's error and loading state; the background job is tied to the view model's
 * scope, so it is cancelled when the view model is cleared.
 */
public final class SetupViewModel extends ViewModel {
    public final DataSource manager;
    public final StateFlow metricSummaries;
    public final StateFlow headerState;
    public final MutableStateFlow mutableError;
    public final MutableStateFlow mutableLoading;

    public SetupViewModel(DataSource dataSource) {
        super();
        this.manager = dataSource;
        // The error starts out null, and loading starts out false.
        this.mutableError = StateFlowKt.MutableStateFlow(null);
        this.metricSummaries = FlowKt.asStateFlow(this.mutableError);
        this.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.headerState = FlowKt.asStateFlow(this.mutableLoading);
        refresh();
    }

    /** Loads the summaries again (the dashboard's refresh action; the constructor runs it first). */
    public final void refresh() {
        // Selector 8 picks which body this SuspendCaseLambda runs; the final 3 marks the two nulls as
        // defaults.
        LaunchBridge.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendCaseLambda(this, null, 8), 3);
    }
}
