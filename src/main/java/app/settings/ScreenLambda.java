/*
 * Bundles several small two-argument lambdas, and kind selects which one runs. Kinds 0 and 7 to 10
 * each draw one fixed text. Kinds 2 and 11 draw icons whose vectors are built on first use and
 * kept in static fields. Kinds 1 and 4 turn list or grid scroll state into a two-element list,
 * kind 3 yields a grid span, and kind 6 saves a state holder's entries. Kind 5 and the default
 * branch draw nothing. The drawing kinds receive a Composer and changed flags; the others read
 * their input from the second argument.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import bridge.AddPathBridge;
import bridge.ColorSchemeBridge;
import bridge.GridItemSpanBridge;
import bridge.IconBridge;
import bridge.ImageVectorBuilderBridge;
import bridge.SaveableStateHolderImplBridge;
import bridge.SolidColorBridge;
import bridge.TextBridge;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/** Several two-argument lambdas in one class; {@code kind} picks which one runs. */
public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch of invoke that runs; a value outside 0 to 11 falls to the default branch,
     * which shows the overlay.
     */
    public final int kind;
    /** The built icons, cached on first use (as the icon libraries cache their own). */
    private static ImageVector arrowBack;
    /**
     * Stays null until kind 11 first draws; after that every draw reuses the stored vector.
     */
    private static ImageVector edit;

    /**
     * Any int is accepted; a value with no matching case ends in the default branch.
     */
    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Drawing cases return Unit; the others return a list, a span or a map.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Low bit of changed is passed on, and the body is skipped only when bits 0
                    // and 1 equal 2; for example changed 2 skips and calls skipToGroupEnd, changed 3 or 0
                    // draws.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextBridge.text("Heartwood", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Integer[] values = new Integer[2];
                    // p1 is not read, and p2 must be a LazyListState or the cast fails.
                    LazyListState state = (LazyListState) p2;
                    values[0] = state.getFirstVisibleItemIndex();
                    // The result pairs the first visible index with its scroll offset; item 3
                    // scrolled by 40 gives [3, 40].
                    values[1] = state.getFirstVisibleItemScrollOffset();
                    return CollectionsKt.listOf(values);
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Same skip rule as kind 0: changed 2 skips, so the cached vector is not even
                    // looked up.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Icon vector is built once and cached
                        ImageVector arrowBack = ScreenLambda.arrowBack;
                        if (arrowBack == null) {
                            // Building runs only while the static field is still null, so later
                            // draws go straight to the icon call.
                            ImageVector.Builder builder = ImageVectorBuilderBridge.builder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    true, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = SolidColorBridge.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            // The outline is traced with absolute and relative commands, and
                            // close() joins the last point back to this start.
                            path.moveTo(19.0f, 11.0f);
                            path.horizontalLineTo(7.83f);
                            path.lineToRelative(4.88f, -4.88f);
                            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.lineToRelative(-6.59f, 6.59f);
                            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path.lineToRelative(6.59f, 6.59f);
                            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.lineTo(7.83f, 13.0f);
                            path.horizontalLineTo(19.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.close();
                            AddPathBridge.addPath(builder, path.getNodes(), fill);
                            arrowBack = builder.build();
                            // The static field is written only after build() returns, so a failure
                            // while building leaves it null and the next draw tries again.
                            ScreenLambda.arrowBack = arrowBack;
                        }
                        // The string Back is given as the icon's content description.
                        IconBridge.icon(arrowBack, "Back", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Every call returns a span of one cell; neither argument is read.
                    return GridItemSpanBridge.gridItemSpan(1);
                }
            case 4:
                {
                    Integer[] values = new Integer[2];
                    // Same pair as kind 1, taken from grid state instead of list state.
                    LazyGridState state = (LazyGridState) p2;
                    values[0] = state.getFirstVisibleItemIndex();
                    values[1] = state.getFirstVisibleItemScrollOffset();
                    return CollectionsKt.listOf(values);
                }
            case 5:
                {
                    // The Composer is cast but not used, so nothing is drawn; the cast still
                    // throws ClassCastException when p1 has another type.
                    Composer composer = (Composer) p1;
                    return unit;
                }
            case 6:
                {
                    // Only p2 is passed to saveAll. An empty map becomes null, so a holder with no
                    // entries yields nothing to save.
                    Map saved = SaveableStateHolderImplBridge.saveAll(p2);
                    return saved.isEmpty() ? null : saved;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Kinds 7 to 10 follow the pattern of kind 0, each with its own fixed
                        // text.
                        TextBridge.text("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextBridge.text("Export format", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextBridge.text("Choose how to save your data.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextBridge.text("This week", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Icon vector is built once and cached
                        ImageVector edit = ScreenLambda.edit;
                        if (edit == null) {
                            // Same build-once pattern as the arrow, but this call passes false
                            // where the arrow call passes true.
                            ImageVector.Builder builder = ImageVectorBuilderBridge.builder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = SolidColorBridge.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            // The shape has two subpaths, each begun by moveTo and ended by
                            // close(), and both go into the builder as one node list with one
                            // fill.
                            path.moveTo(3.0f, 17.46f);
                            path.verticalLineToRelative(3.04f);
                            path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                            path.horizontalLineToRelative(3.04f);
                            path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                            path.lineTo(17.81f, 9.94f);
                            path.lineToRelative(-3.75f, -3.75f);
                            path.lineTo(3.15f, 17.1f);
                            path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                            path.close();
                            path.moveTo(20.71f, 7.04f);
                            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.lineToRelative(-2.34f, -2.34f);
                            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.lineToRelative(-1.83f, 1.83f);
                            path.lineToRelative(3.75f, 3.75f);
                            path.lineToRelative(1.83f, -1.83f);
                            path.close();
                            AddPathBridge.addPath(builder, path.getNodes(), fill);
                            edit = builder.build();
                            ScreenLambda.edit = edit;
                        }
                        // The tint is read from the current color scheme through composer.consume,
                        // so a theme change recomposes this icon with the new onSurfaceVariant
                        // color.
                        IconBridge.icon(edit, "Edit goal", null, ColorSchemeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Same as kind 5: nothing is drawn, and any kind outside 0 to 11 lands here.
                    Composer composer = (Composer) p1;
                    return unit;
                }
        }
    }

    /**
     * The first argument is ignored, so this gives the same object as ScreenLambda(kind).
     */
    public ScreenLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
