package factories

import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.SetupViewModel
import metrics.DataSource

/** The view-model initializer (variant [kind] 25): builds the dashboard's [SetupViewModel] for [manager]. */
class InitializerLambda(@JvmField val kind: Int, @JvmField val manager: DataSource) : Function1<CreationExtras, SetupViewModel> {
    override fun invoke(extras: CreationExtras): SetupViewModel = SetupViewModel(manager)
}
