/*
 * Bundles many small Compose callbacks into one Function1 whose invoke switches on the opcode
 * field and treats first, second and third as the values that branch captured. Each constructor
 * fixes the opcode and the three captured objects. invoke then casts them to the types its branch
 * expects, so a value put in the wrong slot fails with a ClassCastException only when invoke runs.
 * The branches cover text-field drawing, value and key handling, context menus, lifecycle and
 * disposable effects, scroll and app-bar animation steps, lazy grid and column content, and a goal
 * update. Three branches hand off to private helpers, and every throwable leaves invoke through
 * sneakyThrow unchanged.
 */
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
import app.settings.MetricGridItems;

import bridge.ItemBridge;
import bridge.LaunchBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import metrics.DataSource;

import app.glance.remote.SettingsItemLambda;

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
import kotlinx.coroutines.Job;
import kotlin.NoWhenBranchMatchedException;
import android.app.RemoteAction;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import androidx.activity.OnBackPressedDispatcher;
import app.glance.remote.DisposeAction;
import androidx.compose.foundation.text.selection.*;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.compose.*;
import androidx.navigation.compose.*;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import app.coroutine.DispatchedFunction;
import app.goals.GoalUpdateTask;
import bridge.AddBasicTextFieldTextContextMenuComponentsBridge;
import bridge.ColorBridge;
import bridge.DefaultTextContextMenuDropdownBridge;
import bridge.DrawScopeBridge;
import bridge.LifecycleResumeEffectBridge;
import bridge.OutlineCutoutBridge;
import bridge.PointerInputChangeBridge;
import bridge.Reflect;
import bridge.ScrollingLogicBridge;
import bridge.TextFieldDelegateBridge;
import bridge.TextFieldKeyInputBridge;
import bridge.TextFieldPreparedSelectionBridge;
import bridge.TextFieldValueBridge;
import jobs.SuspendJob;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlinx.coroutines.ExceptionsKt;
import screens.ColumnItems;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntPredicate;
import java.util.function.ToIntBiFunction;

/**
 * Compose-related lambdas, DisposableEffect/composable builders, and data interface lambdas.
 */
public final class ComposeLambda implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 17 each have their own case, and any other value,
     * including a negative one, runs the default branch that records a goal value.
     */
    public final int opcode;
    /**
     * Captured values whose types depend on opcode: branch 5 reads a LifecycleOwner from second,
     * while branch 12 reads a Job. They are final, so they are fixed at construction and shared by
     * every call of invoke on this instance.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Builds the lifecycle resume branch. The owner goes to second and the scope to first, which
     * is the slot order case 5 reads back.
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
        // labelSize supplies the label's size. packedSize turns it into one long with the width's
        // float bits in the high 32 bits and the height's in the low 32, and both halves are read
        // back with Float.intBitsToFloat.
        Function0 labelSize = (Function0) first;
        PaddingValues padding = (PaddingValues) second;
        Alignment.Horizontal alignment = (Alignment.Horizontal) third;
        ContentDrawScope scope = (ContentDrawScope) arg;
        long size = OutlineCutoutBridge.packedSize(labelSize.invoke());
        float labelWidth = Float.intBitsToFloat((int) (size >> 32));
        // A label width of zero or less means there is nothing to cut out, so the content is drawn
        // without any clip.
        if (labelWidth > 0.0F) {
            float gap = DrawScopeBridge.toPx(scope, OutlineCutoutBridge.OutlinedTextFieldInnerPadding);
            DrawScope drawScope = scope;
            // The paddings are resolved for the current layout direction, so in right-to-left
            // layouts left and right padding swap before the label is placed.
            float startPadding = DrawScopeBridge.toPx(scope, OutlineCutoutBridge.calculateLeftPadding(padding, scope.getLayoutDirection()));
            float endPadding = DrawScopeBridge.toPx(scope, OutlineCutoutBridge.calculateRightPadding(padding, scope.getLayoutDirection()));
            // The label is aligned inside the width left after both paddings, then shifted by
            // startPadding. Example: a total width of 300, paddings of 16 each, a label width of
            // 100 and an alignment that returns 0 give labelStart 16.
            float labelStart = alignment.align(MathKt.roundToInt(labelWidth),
                    MathKt.roundToInt(Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32)) - startPadding - endPadding),
                    scope.getLayoutDirection()) + startPadding;
            float divisor = 2;
            float halfWidth = labelWidth / divisor;
            float center = labelStart + halfWidth;
            // Continuing the example with a gap of 4 px: center is 66, left is 66 - 50 - 4 = 12
            // and right is 66 + 50 + 4 = 120. left is floored at 0 and right is capped at the
            // total width, so the cut never leaves the drawing area.
            float leftRaw = center - halfWidth - gap;
            float left = leftRaw < 0.0F ? 0.0F : leftRaw;
            float rightRaw = center + halfWidth + gap;
            // totalWidth is read again from the draw size, which is the same value the alignment
            // step used before subtracting the paddings.
            float totalWidth = Float.intBitsToFloat((int) (DrawScopeBridge.size(drawScope) >> 32));
            float right = rightRaw > totalWidth ? totalWidth : rightRaw;
            float labelHeight = Float.intBitsToFloat((int) (0xffffffffL & size));
            // The cut spans half the label height above and below y = 0, so it straddles the top
            // edge of the drawing area. A 20 px label gives top -10 and bottom 10.
            float top = -labelHeight / divisor;
            float bottom = labelHeight / divisor;
            DrawContext drawContext = drawScope.getDrawContext();
            long previousSize = OutlineCutoutBridge.size(drawContext);
            // The canvas is saved here and, in the finally block, restored together with the size
            // read just before. The clip therefore stays confined to this one drawContent call,
            // even if that call throws.
            drawContext.getCanvas().save();
            try {
                OutlineCutoutBridge.clipRect(drawContext.getTransform(), left, top, right, bottom, 0);
                scope.drawContent();
            } finally {
                OutlineCutoutBridge.restore(drawContext, previousSize);
            }
        } else {
            scope.drawContent();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills a LazyVerticalGrid with one cell per element of items, so an empty list yields no
     * cells. The key, content-type and content lambdas all capture the same list, so the index the
     * grid passes them refers to the same element in each. onOpenMetric and onManagePermissions
     * reach the cells only through MetricGridItems.
     */
    private final Object populateGrid(Object arg) {
        List items = (List) first;
        Function1 onOpenMetric = (Function1) second;
        Function0 onManagePermissions = (Function0) third;
        LazyGridScope gridScope = (LazyGridScope) arg;
        // Fails at once with a null-parameter exception if invoke is called without a grid scope,
        // before any lambda is built.
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ItemKeyLambda keySelector = new ItemKeyLambda(25);
        int size = items.size();
        // keySelector is wrapped together with items into the key lambda, and that wrapper is what
        // the grid receives as its key function.
        ItemKeyLambda key = new ItemKeyLambda(4, keySelector, items);
        ItemKeyLambda contentType = new ItemKeyLambda(1, items);
        MetricGridItems content = new MetricGridItems(items, onOpenMetric, onManagePermissions);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-1117249557, true, content);
        // The null argument is the span slot, so every cell uses the grid's default span.
        gridScope.items(size, key, null, contentType, (Function4) composable);
        return Unit.INSTANCE;
    }

    /**
     * Emits five column entries in a fixed order: dataCaption, the action row, aboutCaption, the context row,
     * privacyNote. Reordering them changes the screen layout.
     */
    private final Object populateColumn(Object arg) {
        Function0 onManagePermissions = (Function0) first;
        MutableState exportDialogState = (MutableState) second;
        Context context = (Context) third;
        LazyListScope listScope = (LazyListScope) arg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // Static entries from ColumnItems are added as they are. Only the two rows that need
        // captured values get new composable lambdas.
        ItemBridge.item(listScope, ColumnItems.dataCaption);
        // This row's content captures both onManagePermissions and exportDialogState, so the row
        // gets the permission callback and the dialog state directly.
        SettingsItemLambda rowContent = new SettingsItemLambda(5, onManagePermissions, exportDialogState);
        ItemBridge.item(listScope, new ComposableLambdaImpl(1969744981, true, rowContent));
        ItemBridge.item(listScope, ColumnItems.aboutCaption);
        // The context row captures the Context taken from third. A non-Context value there fails
        // with a ClassCastException at the cast above, before any entry is added.
        DispatchedFunction contextContent = new DispatchedFunction(9, context);
        ItemBridge.item(listScope, new ComposableLambdaImpl(-779138413, true, contextContent));
        ItemBridge.item(listScope, ColumnItems.privacyNote);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch runs inside this try, so any throwable, checked or not, reaches sneakyThrow
        // at the end and propagates unchanged.
        try {
            int opcode = this.opcode;
            Unit unit = Unit.INSTANCE;
            // Only branch 10 sets handled, to record that a mouse drag updated the selection.
            int handled = 0;
            // The fields are copied into locals once, and each branch casts them to its own types.
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (opcode) {
                case 0:
                    {
                        // Registers the back callback for the owner's lifecycle. It returns a
                        // DisposeAction built around the same callback as the effect's disposal
                        // result, so disposal receives the exact object registered here.
                        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) first;
                        LifecycleOwner owner = (LifecycleOwner) second;
                        OnBackPressedCallback callback = (OnBackPressedCallback) third;
                        dispatcher.addCallback(owner, callback);
                        return new DisposeAction(1, callback);
                    }
                case 1:
                    {
                        // Stores the full value, selection included, then copies only its text
                        // into textState.
                        Function1 onValueChange = (Function1) first;
                        MutableState valueState = (MutableState) second;
                        MutableState textState = (MutableState) third;
                        TextFieldValue value = (TextFieldValue) arg;
                        valueState.setValue(value);
                        // This comparison must run before textState is overwritten, or the two
                        // texts would always match and onValueChange would never fire. Example:
                        // textState "ab" and new text "abc" call onValueChange("abc"), while
                        // moving only the cursor keeps the text equal and calls nothing.
                        boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), value.getText());
                        AnnotatedString text = value.getAnnotatedString();
                        textState.setValue(text.getText());
                        if (!unchanged) {
                            onValueChange.invoke(text.getText());
                        }
                        return unit;
                    }
                case 2:
                    {
                        // Draws a legacy text field: one highlight, then the text itself, clipped
                        // to the layout when needed. Nothing is drawn while the state has no
                        // layout result yet.
                        LegacyTextFieldState state = (LegacyTextFieldState) first;
                        long selection = TextFieldValueBridge.selection((TextFieldValue) second);
                        OffsetMapping offsetMapping = (OffsetMapping) third;
                        DrawScope drawScope = (DrawScope) arg;
                        TextLayoutResultProxy layoutProxy = state.getLayoutResult();
                        if (layoutProxy != null) {
                            Canvas canvas = drawScope.getDrawContext().getCanvas();
                            // Only the first non-collapsed range of the three is highlighted. A
                            // selection preview wins over a deletion preview, which wins over the
                            // real selection.
                            long selectionRange = TextFieldDelegateBridge.selectionPreviewHighlightRange(state);
                            long deletionRange = TextFieldDelegateBridge.deletionPreviewHighlightRange(state);
                            TextLayoutResult layoutResult = layoutProxy.getValue();
                            TextLayoutInput layoutInput = layoutResult.getLayoutInput();
                            MultiParagraph paragraph = layoutResult.getMultiParagraph();
                            Paint paint = state.getHighlightPaint();
                            long highlightColor = TextFieldDelegateBridge.selectionBackgroundColor(state);
                            if (!TextFieldDelegateBridge.collapsed(selectionRange)) {
                                TextFieldDelegateBridge.setColor(paint, highlightColor);
                                // Ranges are held in original text offsets and mapped through
                                // offsetMapping into the transformed text the layout was built
                                // from. A range that maps to equal offsets draws nothing.
                                int start = offsetMapping.originalToTransformed(TextFieldDelegateBridge.min(selectionRange));
                                int end = offsetMapping.originalToTransformed(TextFieldDelegateBridge.max(selectionRange));
                                if (start != end) {
                                    canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                                }
                            } else if (!TextFieldDelegateBridge.collapsed(deletionRange)) {
                                // A packed colour value of 16 stands for an unspecified colour
                                // here. In that case the code falls back to Color.Black.
                                long textColorValue = TextFieldDelegateBridge.color(layoutInput.getStyle());
                                Color textColor = ColorBridge.box(textColorValue);
                                if (textColorValue == 16L) {
                                    textColor = null;
                                }
                                long color;
                                if (textColor != null) {
                                    color = TextFieldDelegateBridge.packed(textColor);
                                } else {
                                    color = TextFieldDelegateBridge.Black;
                                }
                                // The deletion preview uses the text colour at a fifth of its
                                // alpha, so an opaque colour with alpha 1.0 highlights at 0.2.
                                TextFieldDelegateBridge.setColor(paint, ColorBridge.copy(TextFieldDelegateBridge.alpha(color) * 0.2F, color));
                                int start = offsetMapping.originalToTransformed(TextFieldDelegateBridge.min(deletionRange));
                                int end = offsetMapping.originalToTransformed(TextFieldDelegateBridge.max(deletionRange));
                                if (start != end) {
                                    canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                                }
                            } else if (!TextFieldDelegateBridge.collapsed(selection)) {
                                TextFieldDelegateBridge.setColor(paint, highlightColor);
                                int start = offsetMapping.originalToTransformed(TextFieldDelegateBridge.min(selection));
                                int end = offsetMapping.originalToTransformed(TextFieldDelegateBridge.max(selection));
                                if (start != end) {
                                    canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                                }
                            }
                            // layoutSize packs the integer width in the high 32 bits and the
                            // height in the low 32 bits. Both are compared with the paragraph's
                            // measured size below.
                            long layoutSize = TextFieldDelegateBridge.size(layoutResult);
                            int clip;
                            // Clipping is needed when the layout is narrower or shorter than the
                            // paragraph, or when the paragraph flags overflow, unless the input's
                            // overflow is TextOverflow.Visible (3). The canvas is saved before the clip rect is set so
                            // that it can be restored afterwards.
                            if (((int) (layoutSize >> 32) < paragraph.getWidth() || paragraph.getDidExceedMaxLines()
                                    || (int) (layoutSize & 0xffffffffL) < paragraph.getHeight() ? 1 : 0) != 0
                                    && TextFieldDelegateBridge.overflow(layoutInput) != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                // Each int is converted to float and its raw bits are packed back
                                // the same way, width high and height low. This gives a rect from
                                // the origin to the layout size, so width 200 and height 40 yield
                                // a 200 by 40 rect.
                                long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                                Rect bounds = TextFieldDelegateBridge.rect(0L,
                                        Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL
                                                | widthBits << 32);
                                canvas.save();
                                TextFieldDelegateBridge.clipRect(canvas, bounds);
                            }
                            // A missing decoration, shadow or draw style falls back to no
                            // decoration, no shadow and Fill before painting.
                            SpanStyle spanStyle = layoutInput.getStyle().getSpanStyle$ui_text();
                            TextDecoration decorationValue = spanStyle.getTextDecoration();
                            TextForegroundStyle foreground = spanStyle.getTextForegroundStyle$ui_text();
                            TextDecoration decoration = decorationValue == null ? TextFieldDelegateBridge.None : decorationValue;
                            Shadow shadowValue = spanStyle.getShadow();
                            Shadow shadow = shadowValue == null ? TextFieldDelegateBridge.NoShadow : shadowValue;
                            DrawStyle drawStyleValue = spanStyle.getDrawStyle();
                            DrawStyle drawStyle = drawStyleValue == null ? Fill.INSTANCE : drawStyleValue;
                            Throwable failure;
                            // Any painting step that fails jumps out of this block. The clip's
                            // canvas.save is then matched by the restore after the block on the
                            // error path too, before the throwable is rethrown.
                            drawing: {
                                Brush brush;
                                try {
                                    brush = foreground.getBrush();
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break drawing;
                                }
                                TextForegroundStyle.Unspecified unspecified = TextForegroundStyle.Unspecified.INSTANCE;
                                if (brush != null) {
                                    try {
                                        // With a brush, the whole multi-paragraph text is painted
                                        // in one call, using the foreground's alpha, or 1.0 when
                                        // the foreground is unspecified.
                                        TextFieldDelegateBridge.paint(paragraph, canvas, brush,
                                                foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decoration,
                                                drawStyle);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break drawing;
                                    }
                                } else {
                                    // Without a brush, a solid colour is used: the foreground's
                                    // own colour, or Black when the foreground is unspecified.
                                    long color;
                                    if (foreground != unspecified) {
                                        try {
                                            color = TextFieldDelegateBridge.color(foreground);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break drawing;
                                        }
                                    } else {
                                        try {
                                            color = TextFieldDelegateBridge.Black;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break drawing;
                                        }
                                    }
                                    try {
                                        // Paragraphs are painted one below another by moving the
                                        // canvas down by each paragraph's height, and the extra
                                        // save and restore undo that accumulated shift. Two
                                        // paragraphs of heights 20 and 30 are drawn at y 0 and y
                                        // 20.
                                        canvas.save();
                                        List paragraphs = paragraph.getParagraphInfoList$ui_text();
                                        int size = paragraphs.size();
                                        for (int index = 0; index < size; index++) {
                                            ParagraphInfo info = (ParagraphInfo) paragraphs.get(index);
                                            TextFieldDelegateBridge.paint(info.getParagraph(), canvas, color, shadow, decoration, drawStyle);
                                            canvas.translate(0.0F, info.getParagraph().getHeight());
                                        }
                                        canvas.restore();
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break drawing;
                                    }
                                }
                                // On success the clip save is undone here, mirroring the restore
                                // that the error path performs after the block.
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
                        // Applies a batch of edit commands to the processor, passes the result to
                        // the input session if one is open, then reports it through onValueChange.
                        // The session is read from the ref at call time, so it is null if none has
                        // been set.
                        EditProcessor processor = (EditProcessor) first;
                        Function1 onValueChange = (Function1) second;
                        Ref.ObjectRef sessionRef = (Ref.ObjectRef) third;
                        List commands = (List) arg;
                        TextInputSession session = (TextInputSession) sessionRef.element;
                        TextFieldValue newValue = processor.apply(commands);
                        if (session != null) {
                            session.updateState(null, newValue);
                        }
                        onValueChange.invoke(newValue);
                        return unit;
                    }
                case 4:
                    {
                        // Runs one keyboard command against a prepared selection and, for commands
                        // that edit text, against the key input that owns the field. The ordinal
                        // of command chooses the case. Ordinals 27 to 42 each move the cursor and
                        // then call selectMovement.
                        KeyCommand command = (KeyCommand) first;
                        TextFieldKeyInput keyInput = (TextFieldKeyInput) second;
                        Ref.BooleanRef consumed = (Ref.BooleanRef) third;
                        TextFieldPreparedSelection selection = (TextFieldPreparedSelection) arg;
                        // The selection's own parts, read once: none of the commands below replaces them.
                        TextPreparedSelectionState selectionState = selection.getState();
                        String selectionText = selection.getText$foundation();
                        long selectionRange = TextFieldKeyInputBridge.getSelection(selection);
                        TextLayoutResult layout = selection.getLayoutResult();
                        TextLayoutResultProxy layoutProxy = selection.getLayoutResultProxy();
                        // Its private and protected members, reached through the bridge.
                        BooleanSupplier isLtr = () -> TextFieldPreparedSelectionBridge.isLtr(selection);
                        BiConsumer<Integer, Integer> setSelection = (start, end) -> TextFieldPreparedSelectionBridge.setSelection(selection, start, end);
                        ToIntBiFunction<TextLayoutResult, Integer> jumpByLinesOffset = (lineLayout, lines) -> TextFieldPreparedSelectionBridge.jumpByLinesOffset(selection, lineLayout, lines);
                        ToIntBiFunction<TextLayoutResultProxy, Integer> jumpByPagesOffset = (pageLayout, pages) -> TextFieldPreparedSelectionBridge.jumpByPagesOffset(selection, pageLayout, pages);
                        Consumer<List> applyEdits = edits -> TextFieldKeyInputBridge.apply(keyInput, edits);
                        // These key-input parts are read before the switch. undoManager may be
                        // null, and in that case undo and redo do nothing.
                        TextFieldSelectionManager keySelectionManager = keyInput.getSelectionManager();
                        UndoManager undoManager = keyInput.getUndoManager();
                        Function1 onValueChange = TextFieldKeyInputBridge.onValueChange(keyInput);
                        boolean singleLine = keyInput.getSingleLine();
                        switch (command.ordinal()) {
                            case 0:
                                selectionState.resetCachedX();
                                // Most movements first check for non-empty text, so on an empty
                                // field they leave the selection unchanged.
                                if (selectionText.length() > 0) {
                                    // A collapsed selection moves the cursor by one step. A
                                    // non-empty selection instead collapses to one of its ends,
                                    // and which end is chosen depends on isLtr.getAsBoolean().
                                    if (TextFieldDelegateBridge.collapsed(selectionRange)) {
                                        selection.moveCursorLeft();
                                        break;
                                    }
                                    if (isLtr.getAsBoolean()) {
                                        // Example in left-to-right text: a selection from 2 to 5
                                        // collapses to 2. In right-to-left text the branch below
                                        // collapses it to 5.
                                        int offset = TextFieldDelegateBridge.min(selectionRange);
                                        setSelection.accept(offset, offset);
                                        break;
                                    }
                                    int offset = TextFieldDelegateBridge.max(selectionRange);
                                    setSelection.accept(offset, offset);
                                }
                                break;
                            case 1:
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    if (TextFieldDelegateBridge.collapsed(selectionRange)) {
                                        selection.moveCursorRight();
                                        break;
                                    }
                                    if (isLtr.getAsBoolean()) {
                                        // Case 1 mirrors case 0. In left-to-right text a selection
                                        // from 2 to 5 collapses to 5, and in right-to-left text to
                                        // 2.
                                        int offset = TextFieldDelegateBridge.max(selectionRange);
                                        setSelection.accept(offset, offset);
                                        break;
                                    }
                                    int offset = TextFieldDelegateBridge.min(selectionRange);
                                    setSelection.accept(offset, offset);
                                }
                                break;
                            case 2:
                                {
                                    selectionState.resetCachedX();
                                    if (selectionText.length() > 0) {
                                        if (isLtr.getAsBoolean()) {
                                            selectionState.resetCachedX();
                                            if (selectionText.length() > 0) {
                                                Number next = selection.getNextWordOffset();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    setSelection.accept(offset, offset);
                                                }
                                            }
                                            // Cases 2 and 3 are mirror images: whether getNextWordOffset()
                                            // or getPreviousWordOffset() gives the next offset is swapped depending on
                                            // isLtr.getAsBoolean(). A null result leaves the cursor where
                                            // it is.
                                            break;
                                        }
                                        selectionState.resetCachedX();
                                        if (selectionText.length() > 0) {
                                            Number next = selection.getPreviousWordOffset();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                setSelection.accept(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    selectionState.resetCachedX();
                                    if (selectionText.length() > 0) {
                                        if (isLtr.getAsBoolean()) {
                                            selectionState.resetCachedX();
                                            if (selectionText.length() > 0) {
                                                Number next = selection.getPreviousWordOffset();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    setSelection.accept(offset, offset);
                                                }
                                            }
                                            break;
                                        }
                                        selectionState.resetCachedX();
                                        if (selectionText.length() > 0) {
                                            Number next = selection.getNextWordOffset();
                                            if (next != null) {
                                                int offset = next.intValue();
                                                setSelection.accept(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            // Paragraph moves and line-start or line-end moves call the selection
                            // directly, without the empty-text check used elsewhere.
                            case 4:
                                selection.moveCursorNextByParagraph();
                                break;
                            case 5:
                                selection.moveCursorPrevByParagraph();
                                break;
                            case 6:
                                selection.moveCursorToLineStart();
                                break;
                            case 7:
                                selection.moveCursorToLineEnd();
                                break;
                            case 8:
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    // Cases 8 and 9 choose line start or line end by text
                                    // direction. In left-to-right text case 8 goes to the line
                                    // start, and in right-to-left text it goes to the line end.
                                    if (isLtr.getAsBoolean()) {
                                        selection.moveCursorToLineStart();
                                        break;
                                    }
                                    selection.moveCursorToLineEnd();
                                }
                                break;
                            case 9:
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    if (isLtr.getAsBoolean()) {
                                        selection.moveCursorToLineEnd();
                                        break;
                                    }
                                    selection.moveCursorToLineStart();
                                }
                                break;
                            case 10:
                                if (selectionText.length() > 0) {
                                    if (layout != null) {
                                        // Moves up one line (-1) or down one line (+1) using the
                                        // current layout. The resulting offset collapses any
                                        // selection to one point, and without a layout the cursor
                                        // stays where it is.
                                        int offset = jumpByLinesOffset.applyAsInt(layout, -1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                break;
                            case 11:
                                if (selectionText.length() > 0) {
                                    if (layout != null) {
                                        int offset = jumpByLinesOffset.applyAsInt(layout, 1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                break;
                            // Ordinals 12 and 48 are accepted but do nothing.
                            case 12:
                            case 48:
                                break;
                            case 13:
                                if (selectionText.length() > 0) {
                                    if (layoutProxy != null) {
                                        // Page moves use the layout proxy rather than the layout
                                        // itself, and they also need it to be present.
                                        int offset = jumpByPagesOffset.applyAsInt(layoutProxy, -1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                break;
                            case 14:
                                if (selectionText.length() > 0) {
                                    if (layoutProxy != null) {
                                        int offset = jumpByPagesOffset.applyAsInt(layoutProxy, 1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                break;
                            case 15:
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    // Ordinals 15 and 16 collapse the cursor to offset 0 or to the
                                    // text length, so for the text "hello" case 16 puts it at 5.
                                    setSelection.accept(0, 0);
                                }
                                break;
                            case 16:
                                {
                                    selectionState.resetCachedX();
                                    if (selectionText.length() > 0) {
                                        int length = selectionText.length();
                                        setSelection.accept(length, length);
                                    }
                                    break;
                                }
                            case 17:
                                {
                                    // Clipboard commands 17 to 19 go to the key input's selection
                                    // manager rather than to the prepared selection.
                                    keySelectionManager.copy$foundation(false);
                                    break;
                                }
                            case 18:
                                keySelectionManager.paste$foundation();
                                break;
                            case 19:
                                keySelectionManager.cut$foundation();
                                break;
                            case 20:
                                {
                                    // Delete commands 20 to 25 each pass a different command code
                                    // to processCommand. deleteIfSelectedOr returns the edits to
                                    // apply, and a null result means no edit is applied.
                                    List edits = selection.deleteIfSelectedOr(TextFieldKeyInputBridge.processCommand(2));
                                    if (edits != null) {
                                        applyEdits.accept(edits);
                                    }
                                    break;
                                }
                            case 21:
                                {
                                    List edits = selection.deleteIfSelectedOr(TextFieldKeyInputBridge.processCommand(3));
                                    if (edits != null) {
                                        applyEdits.accept(edits);
                                    }
                                    break;
                                }
                            case 22:
                                {
                                    List edits = selection.deleteIfSelectedOr(TextFieldKeyInputBridge.processCommand(4));
                                    if (edits != null) {
                                        applyEdits.accept(edits);
                                    }
                                    break;
                                }
                            case 23:
                                {
                                    List edits = selection.deleteIfSelectedOr(TextFieldKeyInputBridge.processCommand(5));
                                    if (edits != null) {
                                        applyEdits.accept(edits);
                                    }
                                    break;
                                }
                            case 24:
                                {
                                    List edits = selection.deleteIfSelectedOr(TextFieldKeyInputBridge.processCommand(6));
                                    if (edits != null) {
                                        applyEdits.accept(edits);
                                    }
                                    break;
                                }
                            case 25:
                                {
                                    List edits = selection.deleteIfSelectedOr(TextFieldKeyInputBridge.processCommand(7));
                                    if (edits != null) {
                                        applyEdits.accept(edits);
                                    }
                                    break;
                                }
                            case 26:
                                {
                                    selectionState.resetCachedX();
                                    if (selectionText.length() > 0) {
                                        // Select all spans from 0 to the text length, so "hello"
                                        // selects 0 to 5. Empty text leaves the selection alone.
                                        setSelection.accept(0, selectionText.length());
                                    }
                                    break;
                                }
                            case 27:
                                selection.moveCursorLeft();
                                selection.selectMovement();
                                break;
                            case 28:
                                selection.moveCursorRight();
                                selection.selectMovement();
                                break;
                            case 29:
                                if (selectionText.length() > 0) {
                                    if (layout != null) {
                                        int offset = jumpByLinesOffset.applyAsInt(layout, -1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                // selectMovement runs even when the line jump was skipped because
                                // the text was empty or there was no layout.
                                selection.selectMovement();
                                break;
                            case 30:
                                if (selectionText.length() > 0) {
                                    if (layout != null) {
                                        int offset = jumpByLinesOffset.applyAsInt(layout, 1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                selection.selectMovement();
                                break;
                            case 31:
                                if (selectionText.length() > 0) {
                                    if (layoutProxy != null) {
                                        int offset = jumpByPagesOffset.applyAsInt(layoutProxy, -1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                selection.selectMovement();
                                break;
                            case 32:
                                if (selectionText.length() > 0) {
                                    if (layoutProxy != null) {
                                        int offset = jumpByPagesOffset.applyAsInt(layoutProxy, 1);
                                        setSelection.accept(offset, offset);
                                    }
                                }
                                selection.selectMovement();
                                break;
                            case 33:
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    setSelection.accept(0, 0);
                                }
                                selection.selectMovement();
                                break;
                            case 34:
                                {
                                    selectionState.resetCachedX();
                                    if (selectionText.length() > 0) {
                                        int length = selectionText.length();
                                        setSelection.accept(length, length);
                                    }
                                    selection.selectMovement();
                                    break;
                                }
                            case 35:
                                {
                                    selectionState.resetCachedX();
                                    if (selectionText.length() > 0) {
                                        if (isLtr.getAsBoolean()) {
                                            selectionState.resetCachedX();
                                            if (selectionText.length() > 0) {
                                                Number next = selection.getPreviousWordOffset();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    setSelection.accept(offset, offset);
                                                }
                                            }
                                        } else {
                                            selectionState.resetCachedX();
                                            if (selectionText.length() > 0) {
                                                Number next = selection.getNextWordOffset();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    setSelection.accept(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    selection.selectMovement();
                                    break;
                                }
                            case 36:
                                {
                                    selectionState.resetCachedX();
                                    if (selectionText.length() > 0) {
                                        if (isLtr.getAsBoolean()) {
                                            selectionState.resetCachedX();
                                            if (selectionText.length() > 0) {
                                                Number next = selection.getNextWordOffset();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    setSelection.accept(offset, offset);
                                                }
                                            }
                                        } else {
                                            selectionState.resetCachedX();
                                            if (selectionText.length() > 0) {
                                                Number next = selection.getPreviousWordOffset();
                                                if (next != null) {
                                                    int offset = next.intValue();
                                                    setSelection.accept(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    selection.selectMovement();
                                    break;
                                }
                            case 37:
                                selection.moveCursorNextByParagraph();
                                selection.selectMovement();
                                break;
                            case 38:
                                selection.moveCursorPrevByParagraph();
                                selection.selectMovement();
                                break;
                            case 39:
                                selection.moveCursorToLineStart();
                                selection.selectMovement();
                                break;
                            case 40:
                                selection.moveCursorToLineEnd();
                                selection.selectMovement();
                                break;
                            case 41:
                                // Cases 41 and 42 repeat the direction-dependent line moves of
                                // cases 8 and 9, then extend the selection.
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    if (isLtr.getAsBoolean()) {
                                        selection.moveCursorToLineStart();
                                    } else {
                                        selection.moveCursorToLineEnd();
                                    }
                                }
                                selection.selectMovement();
                                break;
                            case 42:
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    if (isLtr.getAsBoolean()) {
                                        selection.moveCursorToLineEnd();
                                    } else {
                                        selection.moveCursorToLineStart();
                                    }
                                }
                                selection.selectMovement();
                                break;
                            case 43:
                                selectionState.resetCachedX();
                                if (selectionText.length() > 0) {
                                    // The low 32 bits of the packed range are read as the end. A
                                    // range with 5 in its low half collapses to 5, whatever the
                                    // high half holds.
                                    int end = (int) (selectionRange & 0xffffffffL);
                                    setSelection.accept(end, end);
                                }
                                break;
                            case 44:
                                {
                                    if (!singleLine) {
                                        // In a multi-line field, Enter commits a newline through
                                        // the same edit path as the other edits.
                                        applyEdits.accept(CollectionsKt.listOf(new CommitTextCommand("\n", 1)));
                                        break;
                                    }
                                    // In a single-line field, Enter runs the field's IME action
                                    // instead, and consumed records the boolean that action
                                    // returns.
                                    IntPredicate runner = action -> TextFieldKeyInputBridge.onImeActionPerformedWithResult(keyInput.getState().getOnImeActionPerformedWithResult(), action);
                                    int imeAction = TextFieldKeyInputBridge.imeAction(keyInput);
                                    consumed.element = runner.test(imeAction);
                                    break;
                                }
                            case 45:
                                if (!singleLine) {
                                    applyEdits.accept(CollectionsKt.listOf(new CommitTextCommand("\t", 1)));
                                    break;
                                }
                                // A single-line field never takes Tab: consumed is cleared, so the
                                // key is reported as not consumed.
                                consumed.element = false;
                                break;
                            case 46:
                                {
                                    if (undoManager != null) {
                                        // The current value is pushed first, so undo steps back
                                        // from the present state. The top entry moves onto the
                                        // redo stack, and storedCharacters is reduced by the length of its text.
                                        // When there is no earlier entry, nothing changes.
                                        undoManager.makeSnapshot(selection.getValue());
                                    }
                                    if (undoManager != null) {
                                        TextFieldValue restored = undoManager.undo();
                                        if (restored != null) {
                                            // The restored value goes through the key input's
                                            // onValueChange, the same route as other edits. A null
                                            // result leaves the value alone.
                                            onValueChange.invoke(restored);
                                        }
                                    }
                                    break;
                                }
                            case 47:
                                {
                                    if (undoManager != null) {
                                            // Redo moves the top redo entry back onto the undo
                                            // stack and adds its text length to storedCharacters, which mirrors
                                            // the subtraction done by undo.
                                        TextFieldValue restored = undoManager.redo();
                                        if (restored != null) {
                                            onValueChange.invoke(restored);
                                        }
                                    }
                                    break;
                                }
                            default:
                                // Any ordinal above 48 has no case and ends in
                                // NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                        }
                        return unit;
                    }
                case 5:
                    {
                        // Creates a new ObjectRef on each effect run, so the observer can store
                        // the pause result and the disposal result can read it later. The owner,
                        // the observer and that ref are all passed to the returned result.
                        LifecycleOwner owner = (LifecycleOwner) second;
                        LifecycleResumePauseEffectScope resumeScope = (LifecycleResumePauseEffectScope) first;
                        Function1 effect = (Function1) third;
                        Ref.ObjectRef pauseResult = new Ref.ObjectRef();
                        LifecycleEventObserver observer = LifecycleResumeEffectBridge.observer(resumeScope, pauseResult, effect);
                        owner.getLifecycle().addObserver(observer);
                        return new LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$0$0$$inlined$onDispose$1(owner, observer, pauseResult);
                    }
                case 6:
                    {
                        // Turns each menu component into a dropdown entry in list order. Items and
                        // classification items become menu items, separators become separators,
                        // and other component types are skipped.
                        TextContextMenuData menuData = (TextContextMenuData) first;
                        Context context = (Context) second;
                        TextContextMenuSession session = (TextContextMenuSession) third;
                        ContextMenuScope menuScope = (ContextMenuScope) arg;
                        List components = menuData.getComponents();
                        int size = components.size();
                        for (int index = 0; index < size; index++) {
                            TextContextMenuComponent component = (TextContextMenuComponent) components.get(index);
                            if (component instanceof TextContextMenuItem) {
                                TextContextMenuItem item;
                                Function2 label = DefaultTextContextMenuDropdownBridge.itemLabel(item = (TextContextMenuItem) component);
                                Function3 icon;
                                // An item with leadingIcon equal to 0 is shown without an icon.
                                if (item.getLeadingIcon() == 0) {
                                    icon = null;
                                } else {
                                    // Icon content objects are created by class name through
                                    // Reflect and wrapped in composable lambdas before being
                                    // passed to the menu.
                                    Object iconContent = Reflect.INSTANCE.construct("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt$DefaultTextContextMenuDropdown$1$1$1$2", item);
                                    icon = new ComposableLambdaImpl(-1930700965, true, iconContent);
                                }
                                // Every entry is added enabled and with a plain Modifier.
                                menuScope.item(label, Modifier.Companion, true, icon, DefaultTextContextMenuDropdownBridge.itemOnClick(item, session));
                            } else if (component instanceof TextContextMenuTextClassificationItem) {
                                TextContextMenuTextClassificationItem classificationItem = (TextContextMenuTextClassificationItem) component;
                                // Classification items are skipped entirely when no Context is
                                // available, because action icons are loaded through it below.
                                if (context != null) {
                                    int actionIndex = classificationItem.getIndex();
                                    TextClassification classification = classificationItem.getTextClassification();
                                    // A negative index stands for the classification itself. Any
                                    // other index picks that entry of its action list, and an
                                    // index past the list's end throws.
                                    if (actionIndex < 0) {
                                        Function2 label = DefaultTextContextMenuDropdownBridge.classificationLabel(classification);
                                        Drawable drawable = classification.getIcon();
                                        Function3 icon;
                                        if (drawable != null) {
                                            Object iconContent = Reflect.INSTANCE.construct("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28$textClassificationItem$2$1", drawable);
                                            icon = new ComposableLambdaImpl(-1123224187, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        menuScope.item(label, Modifier.Companion, true, icon, DefaultTextContextMenuDropdownBridge.classificationOnClick(context, classification));
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        // Action 0 is primary and always gets an icon; later
                                        // actions get one only when shouldShowIcon is true. An
                                        // action at index 2 with shouldShowIcon false therefore
                                        // shows no icon.
                                        int primary = actionIndex == 0 ? 1 : 0;
                                        Function2 label = DefaultTextContextMenuDropdownBridge.actionLabel(action);
                                        Function3 icon;
                                        if (primary == 0 && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            // The action's icon is loaded as a Drawable with the
                                            // given Context before it is passed to the icon
                                            // content.
                                            Object iconContent = Reflect.INSTANCE.construct("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28$textClassificationItem$5$1", action.getIcon().loadDrawable(context));
                                            icon = new ComposableLambdaImpl(-1261173016, true, iconContent);
                                        }
                                        menuScope.item(label, Modifier.Companion, true, icon, DefaultTextContextMenuDropdownBridge.actionOnClick(action));
                                    }
                                }
                            } else if (component instanceof TextContextMenuSeparator) {
                                menuScope.separator();
                            }
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Provides saved state for one key: it rejects a key that is already
                        // registered, drops any saved state for it, then registers this entry. The
                        // check comes first, so a duplicate leaves both maps untouched.
                        SaveableStateHolder holder = (SaveableStateHolder) first;
                        SaveableStateRegistryWrapper entry = (SaveableStateRegistryWrapper) third;
                        // The holder's private maps are read through Reflect. The key is held in
                        // second and the registry entry in third.
                        MutableScatterMap registry = (MutableScatterMap) Reflect.INSTANCE.field("androidx.compose.runtime.saveable.SaveableStateHolderImpl", "registries").get(holder);
                        if (registry.contains(second)) {
                            // For the key home the message reads "Key home was used multiple times
                            // ", including the trailing space.
                            String message = "Key " + second + " was used multiple times ";
                            throw new IllegalArgumentException(message);
                        }
                        ((Map) Reflect.INSTANCE.field("androidx.compose.runtime.saveable.SaveableStateHolderImpl", "savedStates").get(holder)).remove(second);
                        registry.set(second, entry);
                        // The disposal result receives the holder, the key and the entry, the same
                        // three objects used for the registration above.
                        return (DisposableEffectResult) Reflect.INSTANCE.construct("androidx.compose.runtime.saveable.SaveableStateHolderImpl$SaveableStateProvider$lambda$0$1$0$$inlined$onDispose$1", holder, second, entry);
                    }
                case 8:
                    {
                        SnapshotStateList dialogsToDispose = (SnapshotStateList) first;
                        NavBackStackEntry backStackEntry = (NavBackStackEntry) second;
                        DialogNavigator dialogNavigator = (DialogNavigator) third;
                        // The back stack entry is added to dialogsToDispose when the effect
                        // starts. The returned result receives the navigator, the entry and that
                        // same list.
                        dialogsToDispose.add(backStackEntry);
                        return new DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1(dialogNavigator, backStackEntry, dialogsToDispose);
                    }
                case 9:
                    {
                        Animatable animatable = (Animatable) first;
                        AnimationState animationState = (AnimationState) second;
                        Ref.BooleanRef clamped = (Ref.BooleanRef) third;
                        AnimationScope scope = (AnimationScope) arg;
                        // Copies the scope's latest frame into the animatable's internal state
                        // before clamping, so that state is current even when no clamp happens.
                        SuspendAnimationKt.updateState(scope, animatable.getInternalState$animation_core());
                        MutableState value = (MutableState) Reflect.INSTANCE.field("androidx.compose.animation.core.AnimationScope", "value$delegate").get(scope);
                        // clampToBounds is private, so it is invoked through Reflect on the value
                        // read from the scope's private value$delegate.
                        Object bounded = Reflect.INSTANCE.method("androidx.compose.animation.core.Animatable", "clampToBounds", Object.class).invoke(animatable, value.getValue());
                        // Example with an upper bound of 100: a frame value of 104 clamps to 100.
                        // Both states then take 100, the animation is stopped and cancelled, and
                        // clamped becomes true. A value inside the bounds compares equal and
                        // nothing changes.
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
                        SelectionAdjustment adjustment = (SelectionAdjustment) second;
                        Ref.BooleanRef consumed = (Ref.BooleanRef) third;
                        PointerInputChange change = (PointerInputChange) arg;
                        long position = PointerInputChangeBridge.position(change);
                        // The manager is the observer's enclosing object, reached through its
                        // private this$0 field.
                        TextFieldSelectionManager manager = (TextFieldSelectionManager) Reflect.INSTANCE.field("androidx.compose.foundation.text.selection.TextFieldSelectionManager$mouseSelectionObserver$1", "this$0").get(observer);
                        // The drag is handled only when the manager reports getEnabled(), the text is not
                        // empty and a layout exists. Only then is the change consumed.
                        if (manager.getEnabled() && manager.getValue$foundation().getText().length() != 0) {
                            LegacyTextFieldState state = manager.getState$foundation();
                            if (state != null && state.getLayoutResult() != null) {
                                // The selection is extended to the pointer position using the
                                // given adjustment, and the change is consumed only after this
                                // update.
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
                case 11:
                    {
                        // Builds the text-field context menu in a fixed order: separator, cut,
                        // copy, paste, select all, autofill, separator. The two separators are
                        // added even when no item is shown.
                        TextFieldSelectionManager manager = (TextFieldSelectionManager) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        Context context = (Context) third;
                        TextContextMenuBuilderScope builder = (TextContextMenuBuilderScope) arg;
                        TextContextMenuKeys keys = TextContextMenuKeys.INSTANCE;
                        Object cutKey = keys.getCutKey();
                        Object copyKey = keys.getCopyKey();
                        Object pasteKey = keys.getPasteKey();
                        Object selectAllKey = keys.getSelectAllKey();
                        Object autofillKey = keys.getAutofillKey();
                        TextContextMenuSeparator separator = TextContextMenuSeparator.INSTANCE;
                        // The menu items are wrapped between two separators. Cut needs a non-empty
                        // selection, getEditable() and a clipboard; copy needs a selection and a clipboard;
                        // paste needs getEditable(), the hasAvailableTextToPaste flag and a clipboard.
                        builder.addComponent$foundation(separator);
                        int canCut = manager.canShowCutMenuItem$foundation() ? 1 : 0;
                        // Click handlers are built for each item before its visibility check, so
                        // they are built even for items that end up hidden. Cut, copy and paste
                        // actions are wrapped together with the coroutine scope.
                        Function1 cutAction = AddBasicTextFieldTextContextMenuComponentsBridge.suspendAction(1, manager);
                        Function0 cutHandler = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldSuspendItemOnClick(scope, cutAction);
                        Resources cutResources = context.getResources();
                        Function1 onCut = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldItemOnClick(cutHandler, null);
                        if (canCut != 0) {
                            // Labels come from platform string resources, and icons from platform
                            // action-mode drawable attributes.
                            String string = cutResources.getString(android.R.string.cut);
                            builder.addComponent$foundation(new TextContextMenuItem(cutKey, string, android.R.attr.actionModeCutDrawable, onCut));
                        }
                        int canCopy = manager.canShowCopyMenuItem$foundation() ? 1 : 0;
                        Function1 copyAction = AddBasicTextFieldTextContextMenuComponentsBridge.suspendAction(2, manager);
                        Function0 copyHandler = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldSuspendItemOnClick(scope, copyAction);
                        Resources copyResources = context.getResources();
                        Function1 onCopy = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldItemOnClick(copyHandler, null);
                        if (canCopy != 0) {
                            String string = copyResources.getString(android.R.string.copy);
                            builder.addComponent$foundation(new TextContextMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, onCopy));
                        }
                        int canPaste = manager.canShowPasteMenuItem$foundation() ? 1 : 0;
                        Function1 pasteAction = AddBasicTextFieldTextContextMenuComponentsBridge.suspendAction(3, manager);
                        Function0 pasteHandler = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldSuspendItemOnClick(scope, pasteAction);
                        Resources pasteResources = context.getResources();
                        Function1 onPaste = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldItemOnClick(pasteHandler, null);
                        if (canPaste != 0) {
                            String string = pasteResources.getString(android.R.string.paste);
                            builder.addComponent$foundation(new TextContextMenuItem(pasteKey, string, android.R.attr.actionModePasteDrawable, onPaste));
                        }
                        // Select All is offered unless the selection already ends at the end of
                        // the text. Autofill is offered only when the field is editable and nothing
                        // is selected.
                        int canSelectAll = manager.canShowSelectAllMenuItem$foundation() ? 1 : 0;
                        Function0 selectAllFollowUp = AddBasicTextFieldTextContextMenuComponentsBridge.menuAction(0, manager);
                        Function0 selectAllAction = AddBasicTextFieldTextContextMenuComponentsBridge.menuAction(1, manager);
                        Resources selectAllResources = context.getResources();
                        // Select all is the only item given a second action, which is passed as
                        // the follow-up argument.
                        Function1 onSelectAll = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldItemOnClick(selectAllAction, selectAllFollowUp);
                        if (canSelectAll != 0) {
                            String string = selectAllResources.getString(android.R.string.selectAll);
                            builder.addComponent$foundation(new TextContextMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
                        }
                        int canAutofill = manager.canShowAutofillMenuItem$foundation() ? 1 : 0;
                        Function0 autofillAction = AddBasicTextFieldTextContextMenuComponentsBridge.menuAction(2, manager);
                        Resources autofillResources = context.getResources();
                        Function1 onAutofill = AddBasicTextFieldTextContextMenuComponentsBridge.textFieldItemOnClick(autofillAction, null);
                        if (canAutofill != 0) {
                            String string = autofillResources.getString(android.R.string.autofill);
                            // Autofill carries leading icon 0, which the dropdown branch shows as
                            // an item without an icon.
                            builder.addComponent$foundation(new TextContextMenuItem(autofillKey, string, 0, onAutofill));
                        }
                        builder.addComponent$foundation(separator);
                        return unit;
                    }
                case 12:
                    {
                        // Performs one step of a scroll animation and stops the animation once the
                        // scroll no longer moves as far as requested.
                        ContentInViewNode node = (ContentInViewNode) first;
                        Job animationJob = (Job) second;
                        NestedScrollScope scrollScope = (NestedScrollScope) third;
                        // The argument is a Float and is unboxed here, so a null argument fails at
                        // once.
                        float requestedDelta = (Float) arg;
                        float sign;
                        // The sign is -1 unless the node's private reverseDirection flag is set.
                        if ((Boolean) Reflect.INSTANCE.field("androidx.compose.foundation.gestures.ContentInViewNode", "reverseDirection").get(node)) {
                            sign = 1.0F;
                        } else {
                            sign = -1.0F;
                        }
                        float delta = sign * requestedDelta;
                        ScrollingLogic logic = (ScrollingLogic) Reflect.INSTANCE.field("androidx.compose.foundation.gestures.ContentInViewNode", "scrollingLogic").get(node);
                        long offset = ScrollingLogicBridge.reverseIfNeeded(logic, ScrollingLogicBridge.toOffset(logic, delta));
                        // Example, with reverseIfNeeded leaving values unchanged and
                        // reverseDirection false: a request of 30 becomes a delta of -30. If
                        // scrollBy consumes -20, consumed is 20, which is below 30, so the job is
                        // cancelled.
                        float consumed = ScrollingLogicBridge.toFloat(logic, ScrollingLogicBridge.reverseIfNeeded(logic, ScrollingLogicBridge.scrollBy(scrollScope, offset, 1))) * sign;
                        // When less scroll is consumed than was requested, the animationJob is
                        // cancelled, which stops the animation instead of letting it run without
                        // effect.
                        if (Math.abs(consumed) < Math.abs(requestedDelta)) {
                            // The message includes both numbers, for example "(20.0 < 30.0)" for
                            // the case above.
                            animationJob.cancel(ExceptionsKt.CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + requestedDelta + ")", null));
                        }
                        return unit;
                    }
                case 13:
                    {
                        Ref.FloatRef previous = (Ref.FloatRef) first;
                        TopAppBarState state = (TopAppBarState) second;
                        Ref.FloatRef velocity = (Ref.FloatRef) third;
                        AnimationScope scope = (AnimationScope) arg;
                        // Moves the app bar height offset by the change in the animated value
                        // since the previous frame. It then records this frame's value and
                        // velocity for the next call.
                        float delta = ((Number) scope.getValue()).floatValue() - previous.element;
                        float before = state.getHeightOffset();
                        state.setHeightOffset(before + delta);
                        // applied measures how far the stored offset actually moved, which differs
                        // from delta whenever the state does not hold exactly before + delta.
                        float applied = Math.abs(before - state.getHeightOffset());
                        previous.element = ((Number) scope.getValue()).floatValue();
                        velocity.element = ((Number) scope.getVelocity()).floatValue();
                        // Example: before -4, delta 10 and a stored offset of 0 give applied 4 and
                        // a gap of 6, which is above 0.5, so the animation stops. A stored -46
                        // from before -56 gives applied 10 and a gap of 0, so the animation
                        // continues.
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
                        // On resume, launches a SuspendJob over source and state in scope and
                        // returns a pause-or-dispose handler that does nothing, so this branch
                        // never stops the launched job itself.
                        CoroutineScope scope = (CoroutineScope) first;
                        DataSource source = (DataSource) second;
                        MutableState state = (MutableState) third;
                        // The argument must be the resume-effect scope, and null fails this check
                        // before anything is launched.
                        Intrinsics.checkNotNullParameter((LifecycleResumePauseEffectScope) arg, "$this$LifecycleResumeEffect");
                        LaunchBridge.launch(scope, null, null, new SuspendJob(source, state, null, 26, false), 3);
                        return ((LifecycleResumePauseEffectScope) arg).onPauseOrDispose(owner -> Unit.INSTANCE);
                    }
                case 16:
                    return populateGrid(arg);
                case 17:
                    return populateColumn(arg);
                default:
                    {
                        // Saves a new goal value for the stat's metric in the view model's
                        // coroutine scope, then clears the selection state at once without waiting
                        // for the launched task.
                        SummaryViewModel viewModel = (SummaryViewModel) first;
                        WeeklyStat stat = (WeeklyStat) second;
                        MutableState selection = (MutableState) third;
                        float floatValue = (Float) arg;
                        DataRequest metric = stat.metric;
                        // A stat with a null metric fails here, before the task is launched or the
                        // selection is cleared.
                        Intrinsics.checkNotNullParameter(metric, "metric");
                        LaunchBridge.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new GoalUpdateTask(viewModel, metric, floatValue, null), 3);
                        selection.setValue(null);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never actually runs. The caller sees the
            // original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor taking the three captured values, with the opcode last. The caller must
     * put each value in the slot the chosen branch casts it from.
     */
    public ComposeLambda(Object first, Object second, Object third, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the scroll branch (opcode 12). The animationState argument is not stored; the animationJob
     * goes to second and the scroll scope to third.
     */
    public ComposeLambda(ContentInViewNode node, UpdatableAnimationState animationState, Job animationJob, NestedScrollScope scrollScope) {
        opcode = 12;
        first = node;
        second = animationJob;
        third = scrollScope;
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check, and the original throwable,
        // checked or not, leaves the method as it is.
        throw (T) thrown;
    }
}
