package app.goals.summary;

import a9.e0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import d9.g0_2;
import d9.l0_2;
import d9.q0_2;
import d9.w0_2;
import d9.z0_2;

import goals.GoalsManager;
import goals.GoalsRepository;

import q8.k_2;

public final class SummaryViewModel extends ViewModel {
    public final GoalsManager manager;
    public final GoalsRepository goalsRepo;
    public final z0_2 stateFlow;
    public final l0_2 statsState;

    public SummaryViewModel(GoalsManager manager, GoalsRepository goalsRepo) {
        k_2.e(manager, "manager");
        k_2.e(goalsRepo, "goalsRepo");
        this.manager = manager;
        this.goalsRepo = goalsRepo;
        // Starts out null, so the combined flow reports loading until the first history arrives.
        this.stateFlow = q0_2.b(null);
        // Stats come from combining history with the stored targets. Until then the initial
        // loading state is shown, and 5000 ms is passed as the sharing timeout.
        this.statsState = q0_2.m(new g0_2(this.stateFlow, goalsRepo.targets, new SummaryStatsLoader(3, null)), ViewModelKt.getViewModelScope(this), new w0_2(5000L), new SummaryState(3));
        e0_2.v(ViewModelKt.getViewModelScope(this), null, null, new SummaryInitialLoad(this, null), 3);
    }
}
