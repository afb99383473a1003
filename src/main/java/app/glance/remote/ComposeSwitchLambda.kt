package app.glance.remote

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.AnimatableValue
import animblocks.IndexedSuspendBlock
import cache.FontCache
import callbacks.IndexedCallback
import contents.IndexedContent
import app.ui.menu.ContextMenuContainer
import contextmenu.ContextMenuState
import coroutines.TaskScope
import fn.Fn0
import fn.Fn1
import fn.Fn2
import fn.Fn3
import fonts.FontWeightSpec
import fonts.ResolvedFont
import fonts.TypefaceResolver
import geometry.PackedOffset
import input.PointerInputs
import interaction.InteractionEmitter
import lambdas.ComposableLambdas
import material.TopBarActions
import platform.FontResolver
import platform.TextLayoutContext
import providers.IndexedProvider
import references.MethodReference
import refs.CallableReference
import runtime.ComposerHandle
import runtime.MutableValue
import runtime.RuntimeEffects
import runtime.Slots
import runtime.ValueSource
import selection.SelectionDefaults
import spans.CustomTypefaceSpan
import text.TextSpanStyle
import ui.UiModifierRoot
import viewmodel.RefreshViewModel
import widgets.ItemContents

/**
 * Three-argument function whose body is chosen by [caseIndex]; [first] and [second] are the
 * values captured by the selected body.
 */
class ComposeSwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Fn3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            // Press handling modifier: tracks the current press and forwards it to the interaction source.
            0 -> {
                val callbacks = first as PressCallbacks
                val interactionSource = second as InteractionEmitter?
                val composer = p2 as ComposerHandle
                composer.startReplaceGroup(-102778667)
                // The scope is created once and kept across recompositions, so presses launched
                // from it survive until the composition leaves.
                var rememberedScope = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (rememberedScope === empty) {
                    rememberedScope = RuntimeEffects.rememberScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as TaskScope
                // Holds the press currently in progress; starts as null, meaning no press is
                // active.
                var rememberedPress = composer.rememberedValue()
                if (rememberedPress === empty) {
                    rememberedPress = RuntimeEffects.mutableValue(null)
                    composer.updateRememberedValue(rememberedPress)
                }
                val pressInteraction = rememberedPress as MutableValue
                // Wraps the callbacks so the handler reads the latest ones without being rebuilt
                // each time they change.
                val currentCallbacks = RuntimeEffects.rememberUpdated(callbacks, composer)
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // A new dispose callback is needed when the interaction source changes, so the
                // press in flight is finished against the source it was sent to.
                if (sourceChanged || disposeEffect === empty) {
                    disposeEffect = IndexedCallback(2, pressInteraction, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                RuntimeEffects.disposableEffect(interactionSource, disposeEffect as Fn1, composer)
                // All three are or'ed without short-circuiting, so each changed() call runs and
                // records its slot every time.
                val isDirty = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentCallbacks)
                var rememberedHandler = composer.rememberedValue()
                // The handler captures the scope, source and callbacks, so it is rebuilt when any
                // of them changes; otherwise the same instance is reused.
                if (isDirty || rememberedHandler === empty) {
                    rememberedHandler = PressGestureHandler(coroutineScope, pressInteraction, interactionSource, currentCallbacks)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                val pointerInput = PointerInputs.pointerInput(UiModifierRoot.EMPTY, interactionSource, handler)
                // Closes the group opened with the same key above; start and end must stay paired.
                composer.end(false)
                return pointerInput
            }
            // Resolves the typeface of a span style and applies it to the given range.
            1 -> {
                val spannable = first as Spannable
                val context = second as TextLayoutContext
                val style = p1 as TextSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.fontFamily
                // Missing style parts fall back to defaults: normal weight, style 0, and 65535 for
                // synthesis.
                val targetFontWeight = style.fontWeight ?: FontWeightSpec.NORMAL
                val targetFontStyle = style.fontStyle?.value ?: 0
                val targetFontSynthesis = style.fontSynthesis?.value ?: 65535
                val resolver = context.fontFamilyResolver as FontResolver
                val result = (resolver.fontFamilyResolver as TypefaceResolver).resolve(
                    fontFamily,
                    targetFontWeight,
                    targetFontStyle,
                    targetFontSynthesis,
                )
                val typeface: Typeface
                // A result that is not already a resolved font is wrapped in a new cache entry,
                // pushed in front of the previous one, and its value used.
                if (result !is ResolvedFont) {
                    val previous = resolver.cache
                    val cached = FontCache(result, previous)
                    resolver.cache = cached
                    typeface = cached.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // 33 is the span flag passed to setSpan; the span covers start until end, with end
                // exclusive.
                spannable.setSpan(CustomTypefaceSpan(1, typeface), start, end, 33)
                return Unit
            }
            // Animates an offset towards the derived target and hands its state to the modifier factory.
            2 -> {
                val targetProvider = first as Fn0
                val modifierFactory = second as Fn1
                val composer = p2 as ComposerHandle
                composer.startReplaceGroup(759876635)
                var rememberedTarget = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (rememberedTarget === empty) {
                    // The derived value re-reads the provider only when the state it reads
                    // changes.
                    rememberedTarget = RuntimeEffects.derivedValue(targetProvider)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val target = rememberedTarget as ValueSource
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The animation starts at the current target, so the first frame draws no
                    // movement.
                    val initial = PackedOffset((target.value as PackedOffset).packedValue)
                    val converter = SelectionDefaults.offsetConverter
                    val threshold = PackedOffset(SelectionDefaults.visibilityThreshold)
                    rememberedAnimatable = AnimatableValue(initial, converter, threshold, 8)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as AnimatableValue
                val animatableChanged = composer.changedInstance(animatable)
                var rememberedEffect = composer.rememberedValue()
                // The effect block captures the animatable, so it is rebuilt if a different
                // instance is remembered.
                if (animatableChanged || rememberedEffect === empty) {
                    rememberedEffect = IndexedSuspendBlock(target, animatable, null, 14)
                    composer.updateRememberedValue(rememberedEffect)
                }
                // Keyed on Unit, the effect starts once per composition entry and is not restarted
                // on recomposition.
                RuntimeEffects.launchedEffect(Unit, rememberedEffect as Fn2, composer)
                val animationState = animatable.state
                val stateChanged = composer.changed(animationState)
                var rememberedProvider = composer.rememberedValue()
                // The provider reads the animation state lazily, so the modifier follows the
                // animation without recomposing this block.
                if (stateChanged || rememberedProvider === empty) {
                    rememberedProvider = IndexedProvider(animationState, 1)
                    composer.updateRememberedValue(rememberedProvider)
                }
                val modifier = modifierFactory.invoke(rememberedProvider as Fn0) as ui.UiModifier
                composer.end(false)
                return modifier
            }
            // Rebuilds the context menu items and renders them.
            3 -> {
                val menuBuilder = first as Fn1
                val menuState = second as ContextMenuState
                val composer = p2 as ComposerHandle
                val changed = p3 as Int
                // Bit 0 of changed says whether parameters changed; (changed and 0x11) != 16 tells
                // the composer this pass cannot be skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    var rememberedContainer = composer.rememberedValue()
                    if (rememberedContainer === Slots.EMPTY) {
                        rememberedContainer = ContextMenuContainer()
                        composer.updateRememberedValue(rememberedContainer)
                    }
                    val container = rememberedContainer as ContextMenuContainer
                    // Items are cleared before the builder runs, so a rerun does not add the same
                    // entries twice.
                    container.items.clear()
                    menuBuilder.invoke(container)
                    container.render(menuState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Top bar action that calls the view model's refresh.
            4 -> {
                val viewModel = first as RefreshViewModel
                val contentState = second as ValueSource
                val composer = p2 as ComposerHandle
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var rememberedRefresh = composer.rememberedValue()
                    // The method reference is bound to one view model instance, so it is recreated
                    // when the instance changes.
                    if (viewModelChanged || rememberedRefresh === Slots.EMPTY) {
                        val reference = MethodReference(0, viewModel, RefreshViewModel::class.java, "refresh", "refresh()V", 0, 0, 6)
                        composer.updateRememberedValue(reference)
                        rememberedRefresh = reference
                    }
                    val onRefresh = (rememberedRefresh as CallableReference) as Fn0
                    TopBarActions.iconAction(
                        1572864,
                        ComposableLambdas.remember(1515055203, IndexedComposable(20, contentState), composer),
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
                val onClick = first as Fn0
                val itemState = second as MutableValue
                val composer = p2 as ComposerHandle
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The content lambda is remembered under a fixed key, so the same instance is
                    // reused across recompositions.
                    ItemContents.render(ComposableLambdas.remember(-1735061259, IndexedContent(20, onClick, itemState), composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
