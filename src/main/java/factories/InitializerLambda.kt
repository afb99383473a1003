package factories

import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.DashboardViewModel
import metrics.DataSource

/** The view-model initializer (variant [kind] 25): builds the dashboard's [DashboardViewModel] for [manager]. */
class InitializerLambda(@JvmField val kind: Int, @JvmField val manager: DataSource) : Function1<CreationExtras, DashboardViewModel> {
    override fun invoke(extras: CreationExtras): DashboardViewModel = DashboardViewModel(manager)
}
