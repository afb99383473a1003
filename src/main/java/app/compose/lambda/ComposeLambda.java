package app.compose.lambda;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import app.goals.summary.SummaryViewModel;
import app.settings.PermissionItemsContent;

import bridge.ItemBridge;
import bridge.LaunchBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import metrics.DataSource;

import app.glance.remote.o1_2;

import java.util.List;

import app.health.ItemKeyLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import metrics.DataRequest;
import metrics.WeeklyStat;

import androidx.compose.ui.text.input.TextFieldValue;
/*
 * Imports of the library branches below that are still left out (opcodes 4, 6 and 11: see
 * those branches).
import a3.q_2;
import a3.t_2;
*/
import kotlinx.coroutines.Job;
/*
import a9.u_2;
import android.app.RemoteAction;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
*/
import androidx.activity.OnBackPressedDispatcher;
import app.glance.remote.DisposeAction;
import androidx.compose.foundation.text.selection.*;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.compose.*;
import androidx.navigation.compose.*;
/*
import app.glance.remote.c2_2;
import app.glance.remote.d2_2;
import app.glance.remote.k1_2;
import app.glance.remote.r;
import app.glance.remote.s0_2;
*/
import androidx.compose.ui.input.pointer.PointerInputChange;
/*
import j.g0_2;
*/
import androidx.collection.MutableScatterMap;
/*
import j4.n1_2;
import java.util.ArrayList;
import java.util.Collection;
import k2.h0_2;
import n0.a1_2;
import n0.c1_2;
import n0.n0_2;
import n0.p0;
*/
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.material3.TopAppBarState;
/*
import r0.u2_2;
import u.r0_2;
*/
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
/*
import v2.e0_2;
import v2.i0_2;
import v2.j0_2;
import v2.l0_2;
import v2.y_2;
 */

/**
 * Compose-related lambdas, DisposableEffect/composable builders, and data interface lambdas.
 */
public final class ComposeLambda implements Function1 {
    /**
     * Selects which branch of invoke runs and so how first, second and third are cast; a value not
     * listed in the switch falls to the default branch.
     */
    public final int opcode;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Builds the lifecycle-resume branch (opcode 5). The resume scope is stored in first and the
     * owner in second, matching the casts in that branch.
     */
    public ComposeLambda(LifecycleOwner lifecycleOwner, LifecycleResumePauseEffectScope resumeScope, Function1 effect) {
        opcode = 5;
        second = lifecycleOwner;
        first = resumeScope;
        third = effect;
    }

    /**
     * Clips the label area out of the outline before drawing the content.
     */
    private final Object drawWithLabelGap(Object arg) {
        // Draws the content with a horizontal band around the label cut out of it, so an outline
        // is not drawn behind the label. With no label width it draws straight through.
        Function0 labelSize = (Function0) first;
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) second;
        androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) third;
        androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg;
        long size = bridge.OutlineCutoutBridge.packedSize(labelSize.invoke());
        // The size is a packed long: width in the high 32 bits and height in the low 32 bits, both
        // as float bits.
        float labelWidth = Float.intBitsToFloat((int) (size >> 32));
        if (labelWidth > 0.0F) {
            float gap = bridge.DrawScopeBridge.toPx(scope, bridge.OutlineCutoutBridge.OutlinedTextFieldInnerPadding);
            androidx.compose.ui.graphics.drawscope.DrawScope drawScope = scope;
            float startPadding = bridge.DrawScopeBridge.toPx(scope, bridge.OutlineCutoutBridge.calculateLeftPadding(padding, scope.getLayoutDirection()));
            float endPadding = bridge.DrawScopeBridge.toPx(scope, bridge.OutlineCutoutBridge.calculateRightPadding(padding, scope.getLayoutDirection()));
            // The label is aligned within the width left after both paddings, and the start
            // padding is then added back. For example, a total width of 200, paddings of 16 each
            // and a label width of 50 that is start-aligned gives labelStart 16.
            float labelStart = alignment.align(kotlin.math.MathKt.roundToInt(labelWidth),
                    kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (bridge.DrawScopeBridge.size(drawScope) >> 32)) - startPadding - endPadding),
                    scope.getLayoutDirection()) + startPadding;
            float divisor = 2;
            float halfWidth = labelWidth / divisor;
            float center = labelStart + halfWidth;
            // The clip band is the label span widened by gap on both sides and held inside
            // 0..totalWidth. With center 41, half-width 25 and gap 4 this gives left 12 and right
            // 70.
            float leftRaw = center - halfWidth - gap;
            float left = leftRaw < 0.0F ? 0.0F : leftRaw;
            float rightRaw = center + halfWidth + gap;
            float totalWidth = Float.intBitsToFloat((int) (bridge.DrawScopeBridge.size(drawScope) >> 32));
            float right = rightRaw > totalWidth ? totalWidth : rightRaw;
            float labelHeight = Float.intBitsToFloat((int) (0xffffffffL & size));
            // The band is centred vertically on y = 0, so it covers half the label height above
            // and half below the top edge.
            float top = -labelHeight / divisor;
            float bottom = labelHeight / divisor;
            androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
            // The current draw size is saved first, so the finally block can restore the canvas
            // and size even if drawing the content throws.
            long previousSize = bridge.OutlineCutoutBridge.size(drawContext);
            drawContext.getCanvas().save();
            try {
                bridge.OutlineCutoutBridge.clipRect(drawContext.getTransform(), left, top, right, bottom, 0);
                scope.drawContent();
            } finally {
                bridge.OutlineCutoutBridge.restore(drawContext, previousSize);
            }
        } else {
            scope.drawContent();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds every item to the grid in a single call. Keys come from the key selector combined with
     * the items, and content types come from the item list. The composable key numbers must stay
     * stable across recompositions.
     */
    private final Object populateGrid(Object arg) {
        List items = (List) first;
        Function1 itemCallback = (Function1) second;
        Function0 callback = (Function0) third;
        LazyGridScope gridScope = (LazyGridScope) arg;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ItemKeyLambda keySelector = new ItemKeyLambda(25);
        int size = items.size();
        ItemKeyLambda key = new ItemKeyLambda(4, keySelector, items);
        ItemKeyLambda contentType = new ItemKeyLambda(1, items);
        PermissionItemsContent content = new PermissionItemsContent(items, itemCallback, callback);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-1117249557, true, content);
        gridScope.items(size, key, null, contentType, (Function4) composable);
        return Unit.INSTANCE;
    }

    /**
     * Emits five column entries in a fixed order: top, the action row, middle, the context row,
     * bottom. Reordering them changes the screen layout.
     */
    private final Object populateColumn(Object arg) {
        Function0 action = (Function0) first;
        MutableState state = (MutableState) second;
        Context context = (Context) third;
        LazyListScope listScope = (LazyListScope) arg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ItemBridge.item(listScope, screens.ColumnItems.top);
        o1_2 rowContent = new o1_2(5, action, state);
        ItemBridge.item(listScope, new ComposableLambdaImpl(1969744981, true, rowContent));
        ItemBridge.item(listScope, screens.ColumnItems.middle);
        app.coroutine.DispatchedFunction contextContent = new app.coroutine.DispatchedFunction(9, context);
        ItemBridge.item(listScope, new ComposableLambdaImpl(-779138413, true, contextContent));
        ItemBridge.item(listScope, screens.ColumnItems.bottom);
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch chosen by opcode, casting the three stored objects to the types that branch
     * expects. Any throwable from a branch, checked ones included, is rethrown unchanged through
     * sneakyThrow, so callers see the original exception and not a wrapper.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int opcode = this.opcode;
            Unit unit = Unit.INSTANCE;
            int handled = 0;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (opcode) {
                case 0:
                    {
                        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) first;
                        LifecycleOwner owner = (LifecycleOwner) second;
                        OnBackPressedCallback callback = (OnBackPressedCallback) third;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        // The callback is registered for as long as the effect lives. The returned
                        // object is the disposal handle that goes with that registration.
                        dispatcher.addCallback(owner, callback);
                        return new DisposeAction(1, callback);
                    }
                case 1:
                    {
                        Function1 onValueChange = (Function1) first;
                        MutableState valueState = (MutableState) second;
                        MutableState textState = (MutableState) third;
                        TextFieldValue value = (TextFieldValue) arg;
                        // The full value is always stored. The callback fires only when the text
                        // changes, so a change that only moves the selection or composition never
                        // reports.
                        valueState.setValue(value);
                        boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), value.getText());
                        androidx.compose.ui.text.AnnotatedString text = value.getAnnotatedString();
                        textState.setValue(text.getText());
                        if (!unchanged) {
                            onValueChange.invoke(text.getText());
                        }
                        return unit;
                    }
                case 2:
                    {
                        androidx.compose.foundation.text.LegacyTextFieldState state = (androidx.compose.foundation.text.LegacyTextFieldState) first;
                        long selection = bridge.TextFieldValueBridge.selection((TextFieldValue) second);
                        androidx.compose.ui.text.input.OffsetMapping offsetMapping = (androidx.compose.ui.text.input.OffsetMapping) third;
                        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
                        // Nothing is drawn until a layout exists. Highlight priority is: the
                        // state's selection range, then the deletion range, then the value's own
                        // selection. Only the first non-collapsed range is painted, and ranges
                        // that map to equal offsets are skipped.
                        androidx.compose.foundation.text.TextLayoutResultProxy layoutProxy = state.getLayoutResult();
                        if (layoutProxy != null) {
                            androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                            long selectionRange = bridge.TextFieldDelegateBridge.selectionPreviewHighlightRange(state);
                            long deletionRange = bridge.TextFieldDelegateBridge.deletionPreviewHighlightRange(state);
                            androidx.compose.ui.text.TextLayoutResult layoutResult = layoutProxy.getValue();
                            androidx.compose.ui.text.TextLayoutInput layoutInput = layoutResult.getLayoutInput();
                            androidx.compose.ui.text.MultiParagraph paragraph = layoutResult.getMultiParagraph();
                            androidx.compose.ui.graphics.Paint paint = state.getHighlightPaint();
                            long highlightColor = bridge.TextFieldDelegateBridge.selectionBackgroundColor(state);
                            if (!bridge.TextFieldDelegateBridge.collapsed(selectionRange)) {
                                bridge.TextFieldDelegateBridge.setColor(paint, highlightColor);
                                int start = offsetMapping.originalToTransformed(bridge.TextFieldDelegateBridge.min(selectionRange));
                                int end = offsetMapping.originalToTransformed(bridge.TextFieldDelegateBridge.max(selectionRange));
                                if (start != end) {
                                    canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                                }
                            } else if (!bridge.TextFieldDelegateBridge.collapsed(deletionRange)) {
                                // A packed colour value of 16 stands for an unspecified colour
                                // here. In that case the code falls back to s1.q_2.b.
                                long textColorValue = bridge.TextFieldDelegateBridge.color(layoutInput.getStyle());
                                androidx.compose.ui.graphics.Color textColor = bridge.ColorBridge.box(textColorValue);
                                if (textColorValue == 16L) {
                                    textColor = null;
                                }
                                long color;
                                if (textColor != null) {
                                    color = bridge.TextFieldDelegateBridge.packed(textColor);
                                } else {
                                    color = bridge.TextFieldDelegateBridge.Black;
                                }
                                // The deletion highlight reuses the text colour at 20% of its
                                // alpha. For example, an alpha of 1.0 becomes 0.2.
                                bridge.TextFieldDelegateBridge.setColor(paint, bridge.ColorBridge.copy(bridge.TextFieldDelegateBridge.alpha(color) * 0.2F, color));
                                int start = offsetMapping.originalToTransformed(bridge.TextFieldDelegateBridge.min(deletionRange));
                                int end = offsetMapping.originalToTransformed(bridge.TextFieldDelegateBridge.max(deletionRange));
                                if (start != end) {
                                    canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                                }
                            } else if (!bridge.TextFieldDelegateBridge.collapsed(selection)) {
                                bridge.TextFieldDelegateBridge.setColor(paint, highlightColor);
                                int start = offsetMapping.originalToTransformed(bridge.TextFieldDelegateBridge.min(selection));
                                int end = offsetMapping.originalToTransformed(bridge.TextFieldDelegateBridge.max(selection));
                                if (start != end) {
                                    canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                                }
                            }
                            long layoutSize = bridge.TextFieldDelegateBridge.size(layoutResult);
                            int clip;
                            // Clipping is needed when the layout is narrower or shorter than the
                            // paragraph, or when the paragraph flags overflow, unless the input's
                            // value f equals 3. The canvas is saved before the clip rect is set so
                            // that it can be restored afterwards.
                            if (((int) (layoutSize >> 32) < paragraph.getWidth() || paragraph.getDidExceedMaxLines()
                                    || (int) (layoutSize & 0xffffffffL) < paragraph.getHeight() ? 1 : 0) != 0
                                    && bridge.TextFieldDelegateBridge.overflow(layoutInput) != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                                androidx.compose.ui.geometry.Rect bounds = bridge.TextFieldDelegateBridge.rect(0L,
                                        Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL
                                                | widthBits << 32);
                                canvas.save();
                                bridge.TextFieldDelegateBridge.clipRect(canvas, bounds);
                            }
                            androidx.compose.ui.text.SpanStyle spanStyle = layoutInput.getStyle().getSpanStyle$ui_text();
                            androidx.compose.ui.text.style.TextDecoration decorationValue = spanStyle.getTextDecoration();
                            androidx.compose.ui.text.style.TextForegroundStyle foreground = spanStyle.getTextForegroundStyle$ui_text();
                            androidx.compose.ui.text.style.TextDecoration decoration = decorationValue == null ? bridge.TextFieldDelegateBridge.None : decorationValue;
                            androidx.compose.ui.graphics.Shadow shadowValue = spanStyle.getShadow();
                            androidx.compose.ui.graphics.Shadow shadow = shadowValue == null ? bridge.TextFieldDelegateBridge.NoShadow : shadowValue;
                            androidx.compose.ui.graphics.drawscope.DrawStyle drawStyleValue = spanStyle.getDrawStyle();
                            androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle = drawStyleValue == null ? androidx.compose.ui.graphics.drawscope.Fill.INSTANCE : drawStyleValue;
                            Throwable failure;
                            // If any drawing step throws, control breaks out of this block, the
                            // clip save is still restored, and the failure is then rethrown. This
                            // keeps the canvas save and restore calls balanced on both paths.
                            drawing: {
                                androidx.compose.ui.graphics.Brush brush;
                                try {
                                    brush = foreground.getBrush();
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break drawing;
                                }
                                androidx.compose.ui.text.style.TextForegroundStyle.Unspecified unspecified = androidx.compose.ui.text.style.TextForegroundStyle.Unspecified.INSTANCE;
                                if (brush != null) {
                                    try {
                                        bridge.TextFieldDelegateBridge.paint(paragraph, canvas, brush,
                                                foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decoration,
                                                drawStyle);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break drawing;
                                    }
                                } else {
                                    long color;
                                    if (foreground != unspecified) {
                                        try {
                                            color = bridge.TextFieldDelegateBridge.color(foreground);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break drawing;
                                        }
                                    } else {
                                        try {
                                            color = bridge.TextFieldDelegateBridge.Black;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break drawing;
                                        }
                                    }
                                    try {
                                        canvas.save();
                                        // When there is no brush, each paragraph is drawn in turn
                                        // and the canvas is moved down by that paragraph's height.
                                        // The enclosing save and restore undo these moves.
                                        List paragraphs = paragraph.getParagraphInfoList$ui_text();
                                        int size = paragraphs.size();
                                        for (int index = 0; index < size; index++) {
                                            androidx.compose.ui.text.ParagraphInfo info = (androidx.compose.ui.text.ParagraphInfo) paragraphs.get(index);
                                            bridge.TextFieldDelegateBridge.paint(info.getParagraph(), canvas, color, shadow, decoration, drawStyle);
                                            canvas.translate(0.0F, info.getParagraph().getHeight());
                                        }
                                        canvas.restore();
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break drawing;
                                    }
                                }
                                if (clip != 0) {
                                    canvas.restore();
                                }
                                return unit;
                            }
                            if (clip != 0) {
                                canvas.restore();
                            }
                            throw failure;
                        }
                        return unit;
                    }
                case 3:
                    {
                        androidx.compose.ui.text.input.EditProcessor processor = (androidx.compose.ui.text.input.EditProcessor) first;
                        Function1 onValueChange = (Function1) second;
                        Ref.ObjectRef sessionRef = (Ref.ObjectRef) third;
                        List commands = (List) arg;
                        // The session is read before the edit commands are applied. An active
                        // session is told the new value before onValueChange runs.
                        androidx.compose.ui.text.input.TextInputSession session = (androidx.compose.ui.text.input.TextInputSession) sessionRef.element;
                        TextFieldValue newValue = processor.apply(commands);
                        if (session != null) {
                            session.updateState(null, newValue);
                        }
                        onValueChange.invoke(newValue);
                        return unit;
                    }
                /* Opcode 4 (foundation TextFieldKeyInput.process lambda) is left out: its names match, but ~110 of its lines read properties that become getter calls, past issue 10's line budget.
                case 4:
                    {
                        s0_2 command = (s0_2) first;
                        k1_2 keyInput = (k1_2) second;
                        Ref.BooleanRef consumed = (Ref.BooleanRef) third;
                        n0_2 selection = (n0_2) arg;
                        // Dispatches on the command's ordinal, so the case numbers depend on the
                        // declared order of the enum constants. Adding or reordering constants
                        // changes the behaviour. Any ordinal not listed throws.
                        switch (command.ordinal()) {
                            case 0:
                                // Clearing this cached value resets any remembered position before
                                // the cursor moves. Every command that starts by clearing it does
                                // so for the same reason.
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    // A collapsed selection moves the cursor by one step. A
                                    // non-empty selection instead collapses to one of its ends,
                                    // and which end is chosen depends on selection.f().
                                    if (l0_2.c(selection.f)) {
                                        selection.i();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int offset = l0_2.f(selection.f);
                                        selection.q(offset, offset);
                                        break;
                                    }
                                    int offset = l0_2.e(selection.f);
                                    selection.q(offset, offset);
                                }
                                break;
                            case 1:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (l0_2.c(selection.f)) {
                                        selection.m();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int offset = l0_2.e(selection.f);
                                        selection.q(offset, offset);
                                        break;
                                    }
                                    int offset = l0_2.f(selection.f);
                                    selection.q(offset, offset);
                                }
                                break;
                            case 2:
                                {
                                    c1_2 cache = selection.e;
                                    cache.a = null;
                                    v2.g_2 text = selection.g;
                                    String currentText = text.e;
                                    String sameText = text.e;
                                    if (currentText.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (sameText.length() > 0) {
                                                Number next = selection.d();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                            // Cases 2 and 3 are mirror images: whether d() or e()
                                            // gives the next offset is swapped depending on
                                            // selection.f(). A null result leaves the cursor where
                                            // it is.
                                            break;
                                        }
                                        cache.a = null;
                                        if (sameText.length() > 0) {
                                            Number next = selection.e();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                selection.q(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    c1_2 cache = selection.e;
                                    cache.a = null;
                                    v2.g_2 text = selection.g;
                                    String currentText = text.e;
                                    String sameText = text.e;
                                    if (currentText.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (sameText.length() > 0) {
                                                Number next = selection.e();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                            break;
                                        }
                                        cache.a = null;
                                        if (sameText.length() > 0) {
                                            Number next = selection.d();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                selection.q(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 4:
                                selection.j();
                                break;
                            case 5:
                                selection.l();
                                break;
                            case 6:
                                selection.o();
                                break;
                            case 7:
                                selection.n();
                                break;
                            case 8:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                        break;
                                    }
                                    selection.n();
                                }
                                break;
                            case 9:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                        break;
                                    }
                                    selection.o();
                                }
                                break;
                            case 10:
                                if (selection.g.e.length() > 0) {
                                    j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 11:
                                if (selection.g.e.length() > 0) {
                                    j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 12:
                            // Ordinals 12 and 48 are accepted and deliberately do nothing.
                            case 48:
                                break;
                            case 13:
                                if (selection.g.e.length() > 0) {
                                    c2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int offset = selection.h(layoutProxy, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 14:
                                if (selection.g.e.length() > 0) {
                                    c2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int offset = selection.h(layoutProxy, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 15:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    selection.q(0, 0);
                                }
                                break;
                            case 16:
                                {
                                    selection.e.a = null;
                                    v2.g_2 text = selection.g;
                                    if (text.e.length() > 0) {
                                        int length = text.e.length();
                                        selection.q(length, length);
                                    }
                                    break;
                                }
                            case 17:
                                {
                                    keyInput.b.d(false);
                                    break;
                                }
                            case 18:
                                keyInput.b.p();
                                break;
                            case 19:
                                keyInput.b.f();
                                break;
                            case 20:
                                {
                                    List edits = selection.a(new a0.b_2(5));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 21:
                                {
                                    List edits = selection.a(new a0.b_2(6));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 22:
                                {
                                    List edits = selection.a(new a0.b_2(7));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 23:
                                {
                                    List edits = selection.a(new a0.b_2(8));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 24:
                                {
                                    List edits = selection.a(new a0.b_2(9));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 25:
                                {
                                    List edits = selection.a(new a0.b_2(10));
                                    if (edits != null) {
                                        keyInput.a(edits);
                                    }
                                    break;
                                }
                            case 26:
                                {
                                    selection.e.a = null;
                                    v2.g_2 text = selection.g;
                                    if (text.e.length() > 0) {
                                        selection.q(0, text.e.length());
                                    }
                                    break;
                                }
                            case 27:
                                selection.i();
                                selection.p();
                                break;
                            case 28:
                                selection.m();
                                selection.p();
                                break;
                            case 29:
                                if (selection.g.e.length() > 0) {
                                    j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 30:
                                if (selection.g.e.length() > 0) {
                                    j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 31:
                                if (selection.g.e.length() > 0) {
                                    c2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int offset = selection.h(layoutProxy, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 32:
                                if (selection.g.e.length() > 0) {
                                    c2_2 layoutProxy = selection.i;
                                    if (layoutProxy != null) {
                                        int offset = selection.h(layoutProxy, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 33:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    selection.q(0, 0);
                                }
                                selection.p();
                                break;
                            case 34:
                                {
                                    selection.e.a = null;
                                    v2.g_2 text = selection.g;
                                    if (text.e.length() > 0) {
                                        int length = text.e.length();
                                        selection.q(length, length);
                                    }
                                    selection.p();
                                    break;
                                }
                            case 35:
                                {
                                    c1_2 cache = selection.e;
                                    cache.a = null;
                                    v2.g_2 text = selection.g;
                                    String currentText = text.e;
                                    String sameText = text.e;
                                    if (currentText.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (sameText.length() > 0) {
                                                Number next = selection.e();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        } else {
                                            cache.a = null;
                                            if (sameText.length() > 0) {
                                                Number next = selection.d();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 36:
                                {
                                    c1_2 cache = selection.e;
                                    cache.a = null;
                                    v2.g_2 text = selection.g;
                                    String currentText = text.e;
                                    String sameText = text.e;
                                    if (currentText.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (sameText.length() > 0) {
                                                Number next = selection.d();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        } else {
                                            cache.a = null;
                                            if (sameText.length() > 0) {
                                                Number next = selection.e();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 37:
                                selection.j();
                                selection.p();
                                break;
                            case 38:
                                selection.l();
                                selection.p();
                                break;
                            case 39:
                                selection.o();
                                selection.p();
                                break;
                            case 40:
                                selection.n();
                                selection.p();
                                break;
                            case 41:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                    } else {
                                        selection.n();
                                    }
                                }
                                selection.p();
                                break;
                            case 42:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                    } else {
                                        selection.o();
                                    }
                                }
                                selection.p();
                                break;
                            case 43:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    long range = selection.f;
                                    int rangeMarker = l0_2.c;
                                    // Collapses the cursor to the low 32 bits of the packed
                                    // selection range.
                                    int end = (int) (range & 0xffffffffL);
                                    selection.q(end, end);
                                }
                                break;
                            case 44:
                                {
                                    // In a single-line field, Enter runs the IME action and
                                    // records whether it was consumed. In any other field it
                                    // inserts a newline. Tab behaves the same way but is never
                                    // consumed.
                                    if (!keyInput.e) {
                                        keyInput.a(k7.f_2.H(new a3.a_2("\n", 1)));
                                        break;
                                    }
                                    r runner = keyInput.a.x;
                                    int imeAction = keyInput.l;
                                    consumed.element = runner.e.r.z(imeAction);
                                    break;
                                }
                            case 45:
                                if (!keyInput.e) {
                                    keyInput.a(k7.f_2.H(new a3.a_2("\t", 1)));
                                    break;
                                }
                                consumed.element = false;
                                break;
                            case 46:
                                {
                                    d2_2 undoManager = keyInput.h;
                                    if (undoManager != null) {
                                        // The current value is pushed first, so undo steps back
                                        // from the present state. The top entry moves onto the
                                        // redo stack, and c is reduced by the length of its text.
                                        // When there is no earlier entry, nothing changes.
                                        undoManager.a(a0_2.a(selection.h, selection.g, selection.f, 4));
                                    }
                                    d2_2 history = keyInput.h;
                                    if (history != null) {
                                        k7.e_2 undoTop = history.a;
                                        k7.e_2 previous;
                                        a0_2 restored;
                                        if (undoTop != null && (previous = (k7.e_2) undoTop.e) != null) {
                                            history.a = previous;
                                            history.c -= ((a0_2) undoTop.f).a.e.length();
                                            a0_2 undone = (a0_2) undoTop.f;
                                            k7.e_2 redoTop = history.b;
                                            history.b = new k7.e_2(1, redoTop, undone);
                                            restored = (a0_2) previous.f;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            keyInput.k.invoke(restored);
                                        }
                                    }
                                    break;
                                }
                            case 47:
                                {
                                    d2_2 history = keyInput.h;
                                    if (history != null) {
                                        k7.e_2 redoTop = history.b;
                                        a0_2 restored;
                                        if (redoTop != null) {
                                            // Redo moves the top redo entry back onto the undo
                                            // stack and adds its text length to c, which mirrors
                                            // the subtraction done by undo.
                                            history.b = (k7.e_2) redoTop.e;
                                            a0_2 redone = (a0_2) redoTop.f;
                                            k7.e_2 undoTop = history.a;
                                            history.a = new k7.e_2(1, undoTop, redone);
                                            int length = history.c;
                                            history.c = redone.a.e.length() + length;
                                            restored = (a0_2) redoTop.f;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            keyInput.k.invoke(restored);
                                        }
                                    }
                                    break;
                                }
                            default:
                                throw new u_2();
                        }
                        return unit;
                    }
                */
                case 5:
                    {
                        LifecycleOwner owner = (LifecycleOwner) second;
                        LifecycleResumePauseEffectScope resumeScope = (LifecycleResumePauseEffectScope) first;
                        Function1 effect = (Function1) third;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        // The observer writes what the pause returns into this reference. The
                        // disposal handle then gets the same reference along with the observer to
                        // remove.
                        Ref.ObjectRef pauseResult = new Ref.ObjectRef();
                        androidx.lifecycle.LifecycleEventObserver observer = bridge.LifecycleResumeEffectBridge.observer(resumeScope, pauseResult, effect);
                        owner.getLifecycle().addObserver(observer);
                        return new LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$0$0$$inlined$onDispose$1(owner, observer, pauseResult);
                    }
                /* Opcode 6 (foundation DefaultTextContextMenuDropdown items) is left out: `new h0.k_2(2, action)` (an icon drawn from a RemoteAction) matches nothing pinned (its icons take a Drawable).
                case 6:
                    {
                        f0.c_2 menuState = (f0.c_2) first;
                        Context context = (Context) second;
                        f0.g_2 menuCallbacks = (f0.g_2) third;
                        p.e_2 menuScope = (p.e_2) arg;
                        Object components = menuState.a;
                        int size = ((Collection) components).size();
                        for (int index = 0; index < size; index++) {
                            f0.b_2 component = (f0.b_2) ((List) components).get(index);
                            if (component instanceof f0.d_2) {
                                f0.d_2 item;
                                c0.q_2 label = new c0.q_2(3, item = (f0.d_2) component);
                                f1.i_2 icon;
                                // An item with c equal to 0 is shown without an icon.
                                if (item.c == 0) {
                                    icon = null;
                                } else {
                                    h0.k_2 iconContent = new h0.k_2(0, item);
                                    icon = new f1.i_2(-1930700965, iconContent, true);
                                }
                                p.e_2.b(menuScope, label, icon, new c0.h_2(3, item, menuCallbacks), 6);
                            } else if (component instanceof f0.h_2) {
                                f0.h_2 classificationItem = (f0.h_2) component;
                                // Classification entries are shown only when a context is
                                // available. A negative index stands for the classification
                                // itself. Otherwise the action at that index is shown, and only
                                // the first action, or an action that asks for its icon, gets an
                                // icon.
                                if (context != null) {
                                    int actionIndex = classificationItem.c;
                                    TextClassification classification = classificationItem.b;
                                    if (actionIndex < 0) {
                                        c0.q_2 label = new c0.q_2(4, classification);
                                        Drawable drawable = classification.getIcon();
                                        f1.i_2 icon;
                                        if (drawable != null) {
                                            h0.k_2 iconContent = new h0.k_2(1, drawable);
                                            icon = new f1.i_2(-1123224187, iconContent, true);
                                        } else {
                                            icon = null;
                                        }
                                        p.e_2.b(menuScope, label, icon, new c0.h_2(4, context, classification), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        int primary = actionIndex == 0 ? 1 : 0;
                                        c0.q_2 label = new c0.q_2(5, action);
                                        f1.i_2 icon;
                                        if (primary == 0 && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            h0.k_2 iconContent = new h0.k_2(2, action);
                                            icon = new f1.i_2(-1261173016, iconContent, true);
                                        }
                                        p.e_2.b(menuScope, label, icon, new androidx.lifecycle.s0_2(8, action), 6);
                                    }
                                }
                            } else if (component instanceof f0.f_2) {
                                menuScope.a.add(p.c_2.b);
                            }
                        }
                        return unit;
                    }
                */
                case 7:
                    {
                        androidx.compose.runtime.saveable.SaveableStateHolder holder = (androidx.compose.runtime.saveable.SaveableStateHolder) first;
                        androidx.compose.runtime.saveable.SaveableStateRegistryWrapper entry = (androidx.compose.runtime.saveable.SaveableStateRegistryWrapper) third;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        MutableScatterMap registry = (MutableScatterMap) bridge.Reflect.INSTANCE.field("androidx.compose.runtime.saveable.SaveableStateHolderImpl", "registries").get(holder);
                        // Each key may be registered only once while it is live. A duplicate
                        // throws an IllegalArgumentException. The old entry is removed before the
                        // new one is stored.
                        if (registry.contains(second)) {
                            String message = "Key " + second + " was used multiple times ";
                            throw new IllegalArgumentException(message.toString());
                        }
                        ((java.util.Map) bridge.Reflect.INSTANCE.field("androidx.compose.runtime.saveable.SaveableStateHolderImpl", "savedStates").get(holder)).remove(second);
                        registry.set(second, entry);
                        return (androidx.compose.runtime.DisposableEffectResult) bridge.Reflect.INSTANCE.construct("androidx.compose.runtime.saveable.SaveableStateHolderImpl$SaveableStateProvider$lambda$0$1$0$$inlined$onDispose$1", holder, second, entry);
                    }
                case 8:
                    {
                        androidx.compose.runtime.snapshots.SnapshotStateList listeners = (androidx.compose.runtime.snapshots.SnapshotStateList) first;
                        androidx.navigation.NavBackStackEntry listener = (androidx.navigation.NavBackStackEntry) second;
                        androidx.navigation.compose.DialogNavigator owner = (androidx.navigation.compose.DialogNavigator) third;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        listeners.add(listener);
                        return new DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1(owner, listener, listeners);
                    }
                case 9:
                    {
                        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) first;
                        androidx.compose.animation.core.AnimationState animationState = (androidx.compose.animation.core.AnimationState) second;
                        Ref.BooleanRef clamped = (Ref.BooleanRef) third;
                        androidx.compose.animation.core.AnimationScope scope = (androidx.compose.animation.core.AnimationScope) arg;
                        androidx.compose.animation.core.SuspendAnimationKt.updateState(scope, animatable.getInternalState$animation_core());
                        MutableState value = (MutableState) bridge.Reflect.INSTANCE.field("androidx.compose.animation.core.AnimationScope", "value$delegate").get(scope);
                        // When the animated value is outside the bounds, it is clamped in both
                        // states, the animation is stopped and clamped is set, so the caller can
                        // tell that the end came from the bounds.
                        Object bounded = bridge.Reflect.INSTANCE.method("androidx.compose.animation.core.Animatable", "clampToBounds", Object.class).invoke(animatable, value.getValue());
                        if (!Intrinsics.areEqual(bounded, value.getValue())) {
                            animatable.getInternalState$animation_core().setValue$animation_core(bounded);
                            animationState.setValue$animation_core(bounded);
                            scope.setRunning$animation_core(Boolean.FALSE);
                            scope.cancelAnimation();
                            clamped.element = true;
                        }
                        return unit;
                    }
                case 10:
                    {
                        var observer = (TextFieldSelectionManager$mouseSelectionObserver$1) first;
                        androidx.compose.foundation.text.selection.SelectionAdjustment adjustment = (androidx.compose.foundation.text.selection.SelectionAdjustment) second;
                        Ref.BooleanRef consumed = (Ref.BooleanRef) third;
                        PointerInputChange change = (PointerInputChange) arg;
                        long position = bridge.PointerInputChangeBridge.position(change);
                        TextFieldSelectionManager manager = (TextFieldSelectionManager) bridge.Reflect.INSTANCE.field("androidx.compose.foundation.text.selection.TextFieldSelectionManager$mouseSelectionObserver$1", "this$0").get(observer);
                        // The drag is handled only when the manager reports k(), the text is not
                        // empty and a layout exists. Only then is the change consumed.
                        if (manager.getEnabled() && manager.getValue$foundation().getText().length() != 0) {
                            androidx.compose.foundation.text.LegacyTextFieldState state = manager.getState$foundation();
                            if (state != null && state.getLayoutResult() != null) {
                                observer.updateMouseSelection(manager.getValue$foundation(), position, false, adjustment);
                                handled = 1;
                            }
                        }
                        if (handled != 0) {
                            change.consume();
                            consumed.element = true;
                        }
                        return unit;
                    }
                /* Opcode 11 (foundation addBasicTextFieldTextContextMenuComponents items) is left out: the pinned form differs (canShow*MenuItem, textFieldItem); callers use AddBasicTextFieldTextContextMenuComponentsBridge.
                case 11:
                    {
                        w0_2 manager = (w0_2) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        Context context = (Context) third;
                        e0.a_2 builder = (e0.a_2) arg;
                        g0_2 items = builder.a;
                        g0_2 menuItems = builder.a;
                        f0.f_2 separator = f0.f_2.b;
                        // The menu items are wrapped between two separators. Cut needs a non-empty
                        // selection, k() and a clipboard; copy needs a selection and a clipboard;
                        // paste needs k(), the w flag and a clipboard.
                        items.a(separator);
                        int canCut = !l0_2.c(manager.n().b) && manager.j() && manager.g != null ? 1 : 0;
                        p0 cutAction = new p0(manager, null, 1);
                        c0.h_2 cutHandler = new c0.h_2(scope, cutAction);
                        Resources cutResources = context.getResources();
                        b9.c_2 onCut = new b9.c_2(13, cutHandler, null);
                        if (canCut != 0) {
                            String string = cutResources.getString(android.R.string.cut);
                            menuItems.a(new f0.d_2(f0.e_2.a, string, android.R.attr.actionModeCutDrawable, onCut));
                        }
                        int canCopy = !l0_2.c(manager.n().b) && manager.g != null ? 1 : 0;
                        p0 copyAction = new p0(manager, null, 2);
                        c0.h_2 copyHandler = new c0.h_2(scope, copyAction);
                        Resources copyResources = context.getResources();
                        b9.c_2 onCopy = new b9.c_2(13, copyHandler, null);
                        if (canCopy != 0) {
                            String string = copyResources.getString(android.R.string.copy);
                            menuItems.a(new f0.d_2(f0.e_2.b, string, android.R.attr.actionModeCopyDrawable, onCopy));
                        }
                        int canPaste = manager.j() && ((Boolean) manager.w.getValue()).booleanValue() && manager.g != null ? 1 : 0;
                        p0 pasteAction = new p0(manager, null, 3);
                        c0.h_2 pasteHandler = new c0.h_2(scope, pasteAction);
                        Resources pasteResources = context.getResources();
                        b9.c_2 onPaste = new b9.c_2(13, pasteHandler, null);
                        if (canPaste != 0) {
                            String string = pasteResources.getString(android.R.string.paste);
                            menuItems.a(new f0.d_2(f0.e_2.c, string, android.R.attr.actionModePasteDrawable, onPaste));
                        }
                        // Select All is offered unless the selection already ends at the end of
                        // the text. Autofill is offered only when the field allows k() and nothing
                        // is selected.
                        int canSelectAll = l0_2.d(manager.n().b) != manager.n().a.e.length() ? 1 : 0;
                        a1_2 selectAllFollowUp = new a1_2(manager, 0);
                        a1_2 selectAllAction = new a1_2(manager, 1);
                        Resources selectAllResources = context.getResources();
                        b9.c_2 onSelectAll = new b9.c_2(13, selectAllAction, selectAllFollowUp);
                        if (canSelectAll != 0) {
                            String string = selectAllResources.getString(android.R.string.selectAll);
                            menuItems.a(new f0.d_2(f0.e_2.d, string, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
                        }
                        int canAutofill = manager.j() && l0_2.c(manager.n().b) ? 1 : 0;
                        a1_2 autofillAction = new a1_2(manager, 2);
                        Resources autofillResources = context.getResources();
                        b9.c_2 onAutofill = new b9.c_2(13, autofillAction, null);
                        if (canAutofill != 0) {
                            String string = autofillResources.getString(android.R.string.autofill);
                            menuItems.a(new f0.d_2(f0.e_2.e, string, 0, onAutofill));
                        }
                        menuItems.a(separator);
                        return unit;
                    }
                */
                case 12:
                    {
                        androidx.compose.foundation.gestures.ContentInViewNode node = (androidx.compose.foundation.gestures.ContentInViewNode) first;
                        Job continuation = (Job) second;
                        NestedScrollScope scrollScope = (NestedScrollScope) third;
                        float floatValue = (Float) arg;
                        float sign;
                        // The sign of the delta follows the node's direction flag. Whatever comes
                        // back is multiplied by the same sign, so it can be compared with the
                        // request.
                        if ((Boolean) bridge.Reflect.INSTANCE.field("androidx.compose.foundation.gestures.ContentInViewNode", "reverseDirection").get(node)) {
                            sign = 1.0F;
                        } else {
                            sign = -1.0F;
                        }
                        float delta = sign * floatValue;
                        ScrollingLogic logic = (ScrollingLogic) bridge.Reflect.INSTANCE.field("androidx.compose.foundation.gestures.ContentInViewNode", "scrollingLogic").get(node);
                        long offset = bridge.ScrollingLogicBridge.reverseIfNeeded(logic, bridge.ScrollingLogicBridge.toOffset(logic, delta));
                        NestedScrollScope scrollLogic = scrollScope;
                        float consumed = bridge.ScrollingLogicBridge.toFloat(logic, bridge.ScrollingLogicBridge.reverseIfNeeded(logic, bridge.ScrollingLogicBridge.scrollBy(scrollLogic, offset, 1))) * sign;
                        // When less scroll is consumed than was requested, the continuation is
                        // failed, which stops the animation instead of letting it run without
                        // effect.
                        if (Math.abs(consumed) < Math.abs(floatValue)) {
                            continuation.cancel(kotlinx.coroutines.ExceptionsKt.CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + floatValue + ")", null));
                        }
                        return unit;
                    }
                case 13:
                    {
                        Ref.FloatRef previous = (Ref.FloatRef) first;
                        TopAppBarState state = (TopAppBarState) second;
                        Ref.FloatRef velocity = (Ref.FloatRef) third;
                        androidx.compose.animation.core.AnimationScope scope = (androidx.compose.animation.core.AnimationScope) arg;
                        // Only the change since the previous frame is applied. When the state
                        // takes more than 0.5 less than requested, for example 10 requested and 9
                        // applied, the animation is stopped.
                        float delta = ((Number) scope.getValue()).floatValue() - previous.element;
                        float before = state.getHeightOffset();
                        state.setHeightOffset(before + delta);
                        float applied = Math.abs(before - state.getHeightOffset());
                        previous.element = ((Number) scope.getValue()).floatValue();
                        velocity.element = ((Number) scope.getVelocity()).floatValue();
                        if (Math.abs(delta - applied) > 0.5F) {
                            scope.setRunning$animation_core(Boolean.FALSE);
                            scope.cancelAnimation();
                        }
                        return unit;
                    }
                case 14:
                    return drawWithLabelGap(arg);
                case 15:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        DataSource source = (DataSource) second;
                        MutableState state = (MutableState) third;
                        // Starts the collection job on resume and returns the pause result for
                        // this lifecycle effect.
                        Intrinsics.checkNotNullParameter((LifecycleResumePauseEffectScope) arg, "$this$LifecycleResumeEffect");
                        LaunchBridge.launch(scope, null, null, new jobs.SuspendJob(source, state, null, 26, false), 3);
                        return ((LifecycleResumePauseEffectScope) arg).onPauseOrDispose(owner -> Unit.INSTANCE);
                    }
                case 16:
                    return populateGrid(arg);
                case 17:
                    return populateColumn(arg);
                default:
                    {
                        SummaryViewModel viewModel = (SummaryViewModel) first;
                        WeeklyStat stat = (WeeklyStat) second;
                        MutableState selection = (MutableState) third;
                        float floatValue = (Float) arg;
                        DataRequest metric = stat.metric;
                        Intrinsics.checkNotNullParameter(metric, "metric");
                        // Launches the update in the view model's scope, then clears the selection
                        // straight away without waiting for the update to finish.
                        LaunchBridge.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new i6.w_2(viewModel, metric, floatValue, null), 3);
                        selection.setValue(null);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic constructor: the caller must pass first, second and third in the order and with the
     * types the branch for opcode casts them to, or invoke fails with a ClassCastException.
     */
    public ComposeLambda(Object first, Object second, Object third, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the scroll branch (opcode 12). The source argument is not stored; the continuation
     * goes to second and the scroll scope to third.
     */
    public ComposeLambda(androidx.compose.foundation.gestures.ContentInViewNode node, UpdatableAnimationState source, Job continuation, NestedScrollScope scrollScope) {
        opcode = 12;
        first = node;
        second = continuation;
        third = scrollScope;
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass through code that has not declared
        // them. The RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
