package app.goals.summary

import androidx.compose.runtime.MutableState

/** The goal dialog's text field change: keeps the typed text in [text]. */
class GoalTextChange(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        // Keeps any text as typed; Save is what parses it.
        text.value = value
    }
}
