package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;

import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;
import flow.StateHolder;

import metrics.DataRequest;
import metrics.DataSource;

import app.session.SessionLambda;

/**
 * The permission state starts out null until the launched job fills it in.
 */
public final class PermissionViewModel extends ViewModel {
    public final DataRequest source;
    public final DataSource manager;
    public final StateHolder mutableState;
    public final ReadOnlyStateFlow state;

    public PermissionViewModel(DataSource dataSource, DataRequest dataRequest) {
        super();
        this.manager = dataSource;
        this.source = dataRequest;
        this.mutableState = StateFlowFactory.create(null);
        this.state = new ReadOnlyStateFlow(this.mutableState);
        // Selector 9 picks this view model's job body in SessionLambda; the final 3 marks the two
        // nulls as defaults.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SessionLambda(this, null, 9), 3);
    }
}
