package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;

import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;
import flow.StateHolder;

import metrics.DataSource;

import app.session.SessionLambda;

/**
 * Holds the setup screen's error and loading state; the background job is tied to the view model's
 * scope, so it is cancelled when the view model is cleared.
 */
public final class SetupViewModel extends ViewModel {
    public final DataSource manager;
    public final ReadOnlyStateFlow error;
    public final ReadOnlyStateFlow loading;
    public final StateHolder mutableError;
    public final StateHolder mutableLoading;

    public SetupViewModel(DataSource dataSource) {
        super();
        this.manager = dataSource;
        // The error starts out null, and loading starts out false.
        this.mutableError = StateFlowFactory.create(null);
        this.error = new ReadOnlyStateFlow(this.mutableError);
        this.mutableLoading = StateFlowFactory.create(Boolean.FALSE);
        this.loading = new ReadOnlyStateFlow(this.mutableLoading);
        // Selector 8 picks which body this SessionLambda runs; the final 3 marks the two nulls as
        // defaults.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SessionLambda(this, null, 8), 3);
    }
}
