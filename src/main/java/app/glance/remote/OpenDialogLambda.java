package app.glance.remote;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Settings "Export data" row's click (kind 8): opens the export-format dialog by setting its
 * state. The other kinds of this merged class are not in the tree.
 */
public final class OpenDialogLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public OpenDialogLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * This only ever sets the state to true. Closing is left to the dialog's own handlers, which
     * set it back to false.
     */
    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
