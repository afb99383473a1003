/*
 * Draws the scaffold body for two screens from one class. Kind 0 comes from the constructor that
 * takes onOpenMetric; it reads a list from state and lays it out in a two-column LazyVerticalGrid.
 * Kind 1 is built with a Context and a MutableState and shows a LazyColumn. Both take their top
 * edge from the scaffold's inner padding and their bottom from bottomPadding plus 24. Both
 * remember their item content so it is rebuilt only when its inputs change.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.compose.lambda.ComposeLambda;

import bridge.CalculateTopPaddingBridge;
import bridge.PaddingValuesBridge;
import bridge.PaddingValuesImplBridge;
import bridge.ArrangementBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Scaffold body content; {@code kind} picks the metric grid (0) or the context-based list (1). */
public final class ScaffoldBodyLambda implements Function3 {
    public final int kind;
    public final float bottomPadding;
    public final Function0 onManagePermissions;
    /**
     * Holds onOpenMetric for kind 0 and the Context for kind 1; invoke casts it according to kind.
     */
    public final Object target;
    /**
     * For kind 0 its value is read as a List; for kind 1 it is handed on as a MutableState to the
     * list content.
     */
    public final State state;

    public ScaffoldBodyLambda(float bottomPadding, Function0 onManagePermissions, Context context, MutableState state) {
        kind = 1;
        this.bottomPadding = bottomPadding;
        this.onManagePermissions = onManagePermissions;
        this.target = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    Function1 onOpenMetric = (Function1) this.target;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // If the caller has not already set the innerPadding pair (bits 1 and 2), the
                    // composer is asked: 4 for changed, 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    // Masking with 0x13 keeps bits 0, 1 and 4, and only 18 lets the composer skip.
                    // For example, an incoming 16 with unchanged padding becomes 18 and may skip;
                    // incoming 17 gives 19 and draws.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        List list = (List) this.state.getValue();
                        // A null list draws nothing at all, not even an empty grid.
                        if (list != null) {
                            GridCells cells = new GridCells.Fixed(2);
                            float horizontal = 16;
                            // Only the top inset comes from the scaffold's inner padding; each
                            // side is a fixed 16.
                            float top = CalculateTopPaddingBridge.calculateTopPadding(innerPadding);
                            // Bottom padding adds 24 to the outer bottomPadding; for example bottomPadding 80
                            // gives 104.
                            float bottom = bottomPadding + 24;
                            PaddingValues contentPadding = PaddingValuesImplBridge.paddingValues(horizontal, top, horizontal, bottom);
                            float spacing = 12;
                            Arrangement.HorizontalOrVertical verticalArrangement = ArrangementBridge.spacedBy(spacing);
                            Arrangement.HorizontalOrVertical horizontalArrangement = ArrangementBridge.spacedBy(spacing);
                            // changedInstance compares the list by identity, so a new list object
                            // with equal items still rebuilds the content.
                            boolean invalid = composer.changedInstance(list) | composer.changed(onOpenMetric);
                            Function0 onManagePermissions = this.onManagePermissions;
                            boolean invalid2 = invalid | composer.changed(onManagePermissions);
                            Object content = composer.rememberedValue();
                            // The empty marker means nothing has been remembered at this slot yet,
                            // as on the first composition.
                            if (invalid2 || content == Composer.Companion.getEmpty()) {
                                content = new ComposeLambda(list, onOpenMetric, onManagePermissions, 16);
                                composer.updateRememberedValue(content);
                            }
                            // Rows and columns both use the spacing of 12 built just above.
                            LazyGridDslKt.LazyVerticalGrid(cells, null, null, contentPadding, false, horizontalArrangement, verticalArrangement, null,
                                    false, null, (Function1) content, composer, 1769472, 0, 918);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) this.target;
                    MutableState state = (MutableState) this.state;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Same padding check as kind 0; the 0x13 test below then skips under the same
                    // rule.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // Only top and bottom come from outside; for example innerPadding top 64
                        // and bottomPadding 80 give 64 and 104.
                        PaddingValues contentPadding = PaddingValuesBridge.paddingValues(CalculateTopPaddingBridge.calculateTopPadding(innerPadding), bottomPadding + 24, 5);
                        Arrangement.HorizontalOrVertical arrangement = ArrangementBridge.spacedBy(14);
                        Function0 onManagePermissions = this.onManagePermissions;
                        // The MutableState is not part of this check, so remembered content keeps
                        // the state object it was first built with.
                        boolean invalid = composer.changed(onManagePermissions) | composer.changedInstance(context);
                        Object content = composer.rememberedValue();
                        if (invalid || content == Composer.Companion.getEmpty()) {
                            content = new ComposeLambda(onManagePermissions, state, context, 17);
                            composer.updateRememberedValue(content);
                        }
                        // The list fills the whole body and spaces its items by 14.
                        LazyDslKt.LazyColumn(modifier, null, contentPadding, false, arrangement, null, null,
                                false, null, (Function1) content, composer, 24582, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ScaffoldBodyLambda(float bottomPadding, Function1 onOpenMetric, Function0 onManagePermissions, State state) {
        kind = 0;
        this.bottomPadding = bottomPadding;
        this.target = onOpenMetric;
        this.onManagePermissions = onManagePermissions;
        this.state = state;
    }
}
