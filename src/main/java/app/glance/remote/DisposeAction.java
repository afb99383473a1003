/*
 * Undoes what a DisposableEffect set up once that effect leaves composition or its keys change.
 * The constructor stores a kind and up to two captured objects, and dispose() casts them to the
 * types of the matching branch and calls that cleanup. The cleanup either clears a held press,
 * completes navigation transitions, removes a child animation or transition from its parent,
 * releases a window-insets accessor, or drops a snapshot observer.
 */
package app.glance.remote;

import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import java.util.List;

/**
 * The onDispose results of the library DisposableEffects in app.async.SwitchLambda (merged
 * into one class; kind picks the body, first and second are what the effect captured). The
 * no-argument form disposes nothing.
 */
public final class DisposeAction implements DisposableEffectResult {
    /**
     * Any kind without a case, such as the -1 from the no-argument constructor, falls to default
     * and does nothing.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind, so a mismatched pairing fails with
     * ClassCastException only when dispose runs.
     */
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This leaves second null, which suits case 8, the one branch that reads only first.
     */
    public DisposeAction(int kind, Object first) {
        this(kind, first, null);
    }

    public DisposeAction() {
        this(-1, null, null);
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // foundation tapPressTextFieldModifier: cancels a press still in progress.
                MutableState pressedInteraction = (MutableState) this.first;
                // A null value means no press is in progress, so nothing is emitted. The Cancel
                // must wrap the same Press instance to pair with it.
                Object press = pressedInteraction.getValue();
                if (press != null) {
                    ((MutableInteractionSource) this.second).tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
                    // Clearing after the emit means a repeated dispose finds null and does not
                    // cancel twice.
                    pressedInteraction.setValue(null);
                }
                return;
            }
            // The list is read at dispose time, so the entries completed are those current then,
            // not those from when the effect started.
            case 2:
                // navigation-compose NavHost: completes the transitions of the visible entries.
                for (Object entry : (List) ((State) this.first).getValue()) {
                    ((ComposeNavigator) this.second).onTransitionComplete((NavBackStackEntry) entry);
                }
                return;
            case 3:
                ((InfiniteTransition) this.first).removeAnimation$animation_core((InfiniteTransition.TransitionAnimationState) this.second);
                return;
            case 4:
                ((Transition) this.first).removeTransition$animation_core((Transition) this.second);
                return;
            case 5:
                ((Transition) this.first).removeAnimation$animation_core((Transition.DeferredAnimation) this.second);
                return;
            case 6:
                ((Transition) this.first).removeAnimation$animation_core((Transition.TransitionAnimationState) this.second);
                return;
            // This releases the view's claim on the shared insets holder.
            case 7:
                ((WindowInsetsHolder) this.first).decrementAccessors((View) this.second);
                return;
            case 8:
                ((SeekableTransitionState) this.first).setSnapshotStateObserver$animation_core(null);
                return;
            default:
        }
    }
}
