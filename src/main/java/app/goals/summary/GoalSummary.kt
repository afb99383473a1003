package app.goals.summary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.lambda.ComposeLambda
import app.health.LambdaDispatcher
import app.lambda.ContentSlotLambdas
import bridge.Compose
import metrics.WeeklyStat

/** One goal card: [SummaryCardContent] in a Card; its edit button runs [onEdit]. LambdaDispatcher's default branch is its restart lambda. */
fun GoalSummary(stat: WeeklyStat, onEdit: Function0<Unit>, composer: Composer, changed: Int) {
    // The fixed key ties this call to one restart group, whose scope can rerun this function
    // alone.
    val scope = composer.startRestartGroup(1489262386)
    Compose.run(scope) {
        @Suppress("UNCHECKED_CAST")
        Card(Modifier.fillMaxWidth(), content = SummaryCardContent(stat, stat.metric.color, onEdit) as @Composable ColumnScope.() -> Unit)
    }
    // endRestartGroup gives null when no restart is needed; otherwise LambdaDispatcher 23 reruns
    // GoalSummary with the same stat and onEdit.
    @Suppress("UNCHECKED_CAST")
    scope.endRestartGroup()?.updateScope(LambdaDispatcher(23, stat, onEdit) as (Composer, Int) -> Unit)
}

/**
 * The goal dialog for [stat]: its state is the typed text, first the current goal. Save runs
 * ComposeLambda's save-goal branch (stores the goal, closes the dialog); Cancel only closes it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GoalDialog(stat: WeeklyStat, viewModel: SummaryViewModel, selected: MutableState<WeeklyStat?>) {
    // Whole goals drop the decimal: 8000.0 shows "8000", while 2.5 stays "2.5". Keyed on stat, so
    // another stat starts from its own goal.
    val text = remember(stat) { mutableStateOf(if (stat.goal % 1f == 0f) stat.goal.toInt().toString() else stat.goal.toString()) }
    // Remembered per stat, so the save lambda is not rebuilt on each recomposition.
    val save = remember(stat) { ComposeLambda(viewModel, stat, selected, 18) as (Float) -> Unit }
    // Dismissing and Cancel both clear selected, which closes the dialog. Save does nothing when
    // the text does not parse as a float, e.g. empty or "12a", so the dialog stays open.
    AlertDialog(
        onDismissRequest = { selected.value = null },
        confirmButton = { TextButton(onClick = { text.value.toFloatOrNull()?.let(save) }, content = ContentSlotLambdas(11) as @Composable RowScope.() -> Unit) },
        dismissButton = { TextButton(onClick = { selected.value = null }, content = ContentSlotLambdas(12) as @Composable RowScope.() -> Unit) },
        title = rememberComposableLambda(-1702519370, true, GoalSummaryLambda(stat, 0, 0)) as @Composable () -> Unit,
        text = rememberComposableLambda(1346209473, true, LambdaDispatcher(22, stat, text)) as @Composable () -> Unit,
    )
}
