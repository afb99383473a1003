package summary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.goals.summary.GoalDialog
import app.goals.summary.StatsChartContent
import app.goals.summary.SummaryState
import app.goals.summary.SummaryViewModel
import app.settings.ScreenLambda
import metrics.DataSource
import metrics.MetricDataSource
import metrics.WeeklyStat
import kotlinx.coroutines.flow.StateFlow

/**
 * The Summary tab: "This week", each granted metric's daily average of the last 7 days against its
 * goal, and the goal dialog for the card whose edit button was tapped. [bottomPadding] is the bottom
 * inset the root's navigation bar takes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SummaryScreen(manager: DataSource, goals: MetricDataSource, bottomPadding: Float) {
    val viewModel: SummaryViewModel = viewModel(factory = viewModelFactory { initializer { SummaryViewModel(manager, goals) } })
    val state = (viewModel.statsState as StateFlow<SummaryState>).collectAsState()
    val selected = remember { mutableStateOf<WeeklyStat?>(null) }
    Scaffold(
        topBar = { TopAppBar(title = ScreenLambda(10) as @Composable () -> Unit) },
        content = StatsChartContent(bottomPadding, state, selected) as @Composable (PaddingValues) -> Unit,
    )
    selected.value?.let { GoalDialog(it, viewModel, selected) }
}
