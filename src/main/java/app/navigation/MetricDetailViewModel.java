package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bridge.LaunchBridge;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import metrics.DataRequest;
import metrics.DataSource;

import app.coroutine.SuspendCaseLambda;

/**
 * The detail state starts out null until the launched job fills it in.
 */
public final class MetricDetailViewModel extends ViewModel {
    /**
     * The request is set before the job is launched, so the job can read it from its first step.
     */
    public final DataRequest metric;
    public final DataSource manager;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public MetricDetailViewModel(DataSource dataSource, DataRequest dataRequest) {
        super();
        this.manager = dataSource;
        this.metric = dataRequest;
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.state = FlowKt.asStateFlow(this.mutableState);
        // Selector 9 picks this view model's job body in SuspendCaseLambda; the final 3 marks the two
        // nulls as defaults.
        LaunchBridge.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendCaseLambda(this, null, 9), 3);
    }
}
