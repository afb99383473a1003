/*
 * Builds Compose pieces for several call sites from one three-argument function, where [kind]
 * picks the body and [first] and [second] carry its captured values. For kinds 0 and 2, p2 is a
 * Composer, and each body returns a Modifier built from remembered state and effects inside a
 * replace group. Kind 1 takes plain values instead: a span style plus a start and end index, and
 * it sets a typeface span on a Spannable. Kind 3, kind 4 and every other value emit UI and return
 * Unit. Remembered values live in the Composer's slot table, so each body must read its slots in
 * the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.glance.remote

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.animation.core.Animatable
import bridge.Reflect
import androidx.compose.ui.text.font.FontStyle
import app.async.SwitchLambda
import app.health.LambdaDispatcher
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuColors
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.foundation.interaction.MutableInteractionSource
import bridge.RememberComposableLambdaBridge
import bridge.IconButtonBridge
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import bridge.Compose
import androidx.compose.runtime.State
import kotlin.jvm.internal.CallableReference
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import bridge.EffectsBridge
import bridge.SnapshotStateBridge
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.SpanStyle
import app.export.SettingsCard
import androidx.compose.runtime.Composable
import app.navigation.DashboardViewModel
import androidx.compose.ui.graphics.Color

/**
 * Three-argument function whose body is chosen by [kind]; [first] and [second] are the
 * values captured by the selected body.
 */
class ComposeSwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any kind other than 0 to 4 goes to the last branch, so kind 5 or -1 both render the settings
     * card.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Press handling modifier: tracks the current press and forwards it to the interaction source.
            0 -> {
                // p1 is not read in this branch; the result comes only from the callbacks, the
                // source and the Composer in p2.
                val callbacks = first as Function1<*, *>
                val interactionSource = second as MutableInteractionSource?
                val composer = p2 as Composer
                // This must be matched by the endReplaceGroup before the return, and every slot
                // read in between belongs to this group.
                composer.startReplaceGroup(-102778667)
                // Composer.Empty marks a slot that is not filled yet, so the scope is created on
                // the first composition and read back on later ones.
                var rememberedScope = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedScope === empty) {
                    rememberedScope = EffectsBridge.createCompositionCoroutineScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                // The press state starts as null and is handed to both the dispose effect and the
                // pointer handler built below.
                var rememberedPress = composer.rememberedValue()
                if (rememberedPress === empty) {
                    rememberedPress = androidx.compose.runtime.mutableStateOf(null)
                    composer.updateRememberedValue(rememberedPress)
                }
                val pressInteraction = rememberedPress as MutableState<*>
                // The handler built below is not rebuilt when only the callbacks change, because
                // the remembered state object stays the same; it reads the latest callbacks
                // through that state.
                val currentCallbacks = SnapshotStateBridge.rememberUpdatedState(callbacks, composer)
                // changed is called before the slot read so that its comparison slot comes before
                // the effect slot. The effect object is rebuilt only when the source differs from
                // the last composition.
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                if (sourceChanged || disposeEffect === empty) {
                    disposeEffect = SwitchLambda(2, pressInteraction, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                EffectsBridge.DisposableEffect(interactionSource, disposeEffect as Function1<*, *>, composer)
                // The non-short-circuit or makes all three changed calls run every time. Each call
                // reads and updates its own slot, and skipping one would shift the slots that
                // follow.
                val isDirty = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentCallbacks)
                var rememberedHandler = composer.rememberedValue()
                if (isDirty || rememberedHandler === empty) {
                    // Reflect.construct builds the handler from the named class, passing the
                    // scope, press state, source and updated callbacks in that order.
                    rememberedHandler = Reflect.construct("androidx.compose.foundation.text.TextFieldPressGestureFilterKt\$tapPressTextFieldModifier\$1\$2\$1", coroutineScope, pressInteraction, interactionSource, currentCallbacks)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                // The source is also the pointerInput key, so a new source restarts the gesture
                // handling as well.
                val pointerInput = Modifier.pointerInput(interactionSource, handler)
                composer.endReplaceGroup()
                return pointerInput
            }
            // Resolves the typeface of a span style and applies it to the given range.
            1 -> {
                val spannable = first as Spannable
                val resolveTypeface = second as Function4<FontFamily?, FontWeight, FontStyle, FontSynthesis, Typeface>
                // Here p1, p2 and p3 are plain values rather than composable arguments: the span
                // style, then the start and end of the range.
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                // Unset attributes fall back to defaults before the typeface is resolved, while a
                // null family is passed on as null. For example, a style with only Bold set
                // resolves with (family, Bold, Normal, All).
                val fontFamily = style.fontFamily
                val targetFontWeight = style.fontWeight ?: FontWeight.Normal
                val targetFontStyle = style.fontStyle ?: FontStyle.Normal
                val targetFontSynthesis = style.fontSynthesis ?: FontSynthesis.All
                val typeface: Typeface = resolveTypeface.invoke(
                    fontFamily,
                    targetFontWeight,
                    targetFontStyle,
                    targetFontSynthesis,
                )
                // The span flag passed to setSpan: the span covers start until end, with end
                // exclusive.
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            // Animates an offset towards the derived target and hands its state to the modifier factory.
            2 -> {
                // first supplies the target offset, and second turns a position provider into the
                // returned Modifier.
                val targetProvider = first as Function0<Offset>
                val modifierFactory = second as Function1<Any?, Any?>
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                var rememberedTarget = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedTarget === empty) {
                    rememberedTarget = androidx.compose.runtime.derivedStateOf(targetProvider)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val target = rememberedTarget as State<*>
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The animatable starts at the target's current value, so it begins at rest;
                    // the third argument is its visibility threshold.
                    val initial = Offset((target.value as Offset).packedValue)
                    val converter = UnspecifiedSafeOffsetVectorConverter
                    val threshold = Offset(OffsetDisplacementThreshold.packedValue)
                    rememberedAnimatable = Animatable(initial, converter, threshold)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as Animatable<*, *>
                // The effect object is rebuilt when the animatable instance changes. The
                // LaunchedEffect key is Unit, though, so the effect is launched once for the life
                // of this group.
                val animatableChanged = composer.changedInstance(animatable)
                var rememberedEffect = composer.rememberedValue()
                if (animatableChanged || rememberedEffect === empty) {
                    rememberedEffect = Reflect.construct("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1", target, animatable, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                EffectsBridge.LaunchedEffect(Unit, rememberedEffect as Function2<*, *, *>, composer)
                val animationState = animatable.asState()
                val stateChanged = composer.changed(animationState)
                var rememberedProvider = composer.rememberedValue()
                if (stateChanged || rememberedProvider === empty) {
                    // The provider reads the animated state each time it is called instead of
                    // capturing one value.
                    rememberedProvider = { animationState.value }
                    composer.updateRememberedValue(rememberedProvider)
                }
                val modifier = modifierFactory.invoke(rememberedProvider as Function0<*>) as Modifier
                composer.endReplaceGroup()
                return modifier
            }
            // Rebuilds the context menu items and renders them.
            3 -> {
                val menuBuilder = first as Function1<ContextMenuScope, Any?>
                val colors = second as ContextMenuColors
                val composer = p2 as Composer
                // For kind 3 and later kinds, p3 carries the changed flags. shouldExecute uses
                // them to decide whether the body runs; otherwise skipToGroupEnd keeps the
                // previous output.
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var rememberedContainer = composer.rememberedValue()
                    if (rememberedContainer === Composer.Empty) {
                        // The menu scope is built once, from a static field read with get(null),
                        // and is then kept in the slot table.
                        rememberedContainer = ContextMenuScope(Reflect.field("androidx.compose.foundation.contextmenu.ComposableSingletons\$ContextMenuUiKt", "lambda\$-1571120048").get(null) as Function8<Modifier, String, Boolean, ContextMenuColors, Function3<Color, Composer, Int, Unit>, Function0<Unit>, Composer, Int, Unit>)
                        composer.updateRememberedValue(rememberedContainer)
                    }
                    val container = rememberedContainer as ContextMenuScope
                    // Clearing first stops items from piling up, because menuBuilder adds to the
                    // same remembered scope on every composition.
                    container.clear()
                    menuBuilder.invoke(container)
                    Compose.run(composer) { container.Content(colors) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Top bar action that calls the view model's refresh.
            4 -> {
                val viewModel = first as DashboardViewModel
                val loading = second as State<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The bound reference is remembered, so the button gets the same onClick
                    // object across compositions. It is rebuilt only when a different view model
                    // instance arrives.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var rememberedRefresh = composer.rememberedValue()
                    if (viewModelChanged || rememberedRefresh === Composer.Empty) {
                        val reference = viewModel::refresh
                        composer.updateRememberedValue(reference)
                        rememberedRefresh = reference
                    }
                    val onRefresh = (rememberedRefresh as CallableReference) as Function0<Unit>
                    // The content passed here is a remembered composable lambda that wraps the
                    // loading state.
                    IconButtonBridge.iconButton(
                        1572864,
                        RememberComposableLambdaBridge.rememberComposableLambda(1515055203, RefreshActionContent(20, loading), composer),
                        null,
                        onRefresh,
                        null,
                        null,
                        composer,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Lazy list item content.
            else -> {
                // Both captured values are only handed on to the card's content lambda.
                val onManagePermissions = first as Function0<*>
                val exportDialogState = second as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Compose.run(composer) { SettingsCard(RememberComposableLambdaBridge.rememberComposableLambda(-1735061259, LambdaDispatcher(20, onManagePermissions, exportDialogState), composer) as @Composable () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
