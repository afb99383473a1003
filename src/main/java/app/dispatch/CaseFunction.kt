/*
 * Implements a one-argument function whose kind, fixed at construction, selects one of thirty
 * branches (kinds 0 to 28, plus every other value): popup semantics, dispatcher lookup in a
 * coroutine context, night-mode detection, delete commands for text-editing keys, scroll-position
 * restore, filtering of text-processing activities, navigation destination and back-stack helpers,
 * view-model factories, fade transitions and notifying snapshot write observers. Each branch casts
 * the argument to the type it needs, so a wrong argument type throws ClassCastException. Apart
 * from kind the class holds no state. The suppressed visibility checks let branches call
 * library-internal members directly, and Reflect reaches others by class and member name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.fadeIn
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.SavedStateHandle
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.snapshots.lock
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.compose.animation.fadeOut
import androidx.emoji2.text.EmojiCompat
import androidx.navigation.NavControllerViewModel
import androidx.navigation.compose.BackStackEntryIdViewModel
import bridge.Reflect

/**
 * Single-argument callbacks sharing one class; [kind] selects the behaviour.
 */
class CaseFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The property value is Unit, so setting it only marks the node as a popup.
                val receiver = arg as SemanticsPropertyReceiver
                receiver.set(SemanticsProperties.IsPopup, Unit)
                return Unit
            }
            1 -> {
                // Any other context element, such as a Job, yields null instead of the element.
                val element = arg as CoroutineContext.Element
                return if (element is CoroutineDispatcher) element else null
            }
            2 -> {
                val resources = arg as Resources
                // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_YES gives true
                // while NIGHT_NO and NIGHT_UNDEFINED both give false.
                return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            // Kinds 3, 4 and 26 ignore their argument and return Unit.
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                // Builds the command that deletes one character before the cursor, taken as
                // selection.end, and treats a whole emoji as one character when EmojiCompat is
                // loaded; a cursor at 0 yields null.
                val selection = arg as TextFieldPreparedSelection
                val text = selection.annotatedString.text
                val cursor = selection.selection.end
                val offset: Int
                if (cursor > 0) {
                    // EmojiCompat is fetched by reflection from a library helper and is null when
                    // it is not loaded, which selects the plain code-point step.
                    val emojiLookup = Reflect.method("androidx.compose.foundation.text.StringHelpers_androidKt", "getEmojiCompatIfLoaded").invoke(null) as EmojiCompat?
                    if (emojiLookup == null) {
                        // Steps back one code point, so a surrogate pair counts once: for text "a"
                        // followed by a two-char emoji with cursor 3, the offset is 1 and both
                        // chars of the emoji are removed.
                        offset = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        // fall back to code points when no emoji starts before the cursor
                        val emojiStart = emojiLookup.getEmojiStart(text, cursor - 1)
                        offset = if (emojiStart < 0) {
                            if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        } else {
                            emojiStart
                        }
                    }
                } else {
                    offset = -1
                }
                if (offset != -1) {
                    // The command removes end − offset chars before the cursor and none after;
                    // with text "ab", cursor 2 and offset 1 it removes one char.
                    return DeleteSurroundingTextCommand(selection.selection.end - offset, 0)
                }
                return null
            }
            6 -> {
                val selection = arg as TextFieldPreparedSelection
                val text = selection.annotatedString.text
                // findFollowingBreak gives the index of the next character break after the cursor,
                // or -1 when there is none; for "abc" with cursor 1 and break 2, one char after
                // the cursor is removed.
                val following = text.findFollowingBreak(selection.selection.end)
                if (following != -1) {
                    return DeleteSurroundingTextCommand(0, following - selection.selection.end)
                }
                return null
            }
            7 -> {
                val selection = arg as TextFieldPreparedSelection
                // Kinds 7 to 10 share one pattern: a null target offset gives no command,
                // otherwise the span between cursor and offset is removed, before the cursor for
                // the previous word and line start, after it for the next word and line end.
                val offset = selection.getPreviousWordOffset()
                if (offset != null) {
                    return DeleteSurroundingTextCommand(selection.selection.end - offset, 0)
                }
                return null
            }
            8 -> {
                val selection = arg as TextFieldPreparedSelection
                val offset = selection.getNextWordOffset()
                if (offset != null) {
                    return DeleteSurroundingTextCommand(0, offset - selection.selection.end)
                }
                return null
            }
            9 -> {
                val selection = arg as TextFieldPreparedSelection
                val offset = selection.getLineStartByOffset()
                if (offset != null) {
                    return DeleteSurroundingTextCommand(selection.selection.end - offset, 0)
                }
                return null
            }
            10 -> {
                val selection = arg as TextFieldPreparedSelection
                val offset = selection.getLineEndByOffset()
                if (offset != null) {
                    return DeleteSurroundingTextCommand(0, offset - selection.selection.end)
                }
                return null
            }
            11 -> {
                // Rebuilds a scroll position from a two-element list holding the offset as a Float
                // and a vertical flag as a Boolean; [12f, true] gives a Vertical position at 12,
                // while other element types or a shorter list throw.
                val list = arg as List<*>
                val axis = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset = list[0] as Float
                return TextFieldScrollerPosition(axis, offset)
            }
            12 -> {
                val context = arg as Context
                // Lists every activity that handles PROCESS_TEXT for plain text, then keeps those
                // of this app without checks and filters the rest.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                val filtered = ArrayList<ResolveInfo>(list.size)
                for (index in 0 until list.size) {
                    val info = list[index]
                    // activities of other apps must be exported and permitted
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // Any result other than PERMISSION_GRANTED drops the activity.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    filtered.add(info)
                }
                return filtered
            }
            13 -> {
                val context = arg as Context
                // Kinds 13 and 14 unwrap a single ContextWrapper level and return its baseContext;
                // a context that is not a wrapper gives null.
                return if (context is ContextWrapper) context.baseContext else null
            }
            14 -> {
                val context = arg as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            15 -> {
                // Ignores the argument and creates a fresh NavControllerViewModel on each call.
                return NavControllerViewModel()
            }
            16 -> {
                val destination = arg as NavDestination
                // Null when the destination has no parent.
                return destination.parent
            }
            17 -> {
                val destination = arg as NavDestination
                if (destination is NavGraph) {
                    // Only a NavGraph has a start destination; findNode itself returns null when
                    // no node has that id.
                    return destination.findNode(destination.startDestinationId)
                }
                return null
            }
            18 -> {
                val map = arg as Map<*, *>
                // SaveableStateHolderImpl is built reflectively through its constructor that takes
                // a Map, seeded with the given map.
                return Reflect.constructor("androidx.compose.runtime.saveable.SaveableStateHolderImpl", Map::class.java).newInstance(map)
            }
            19 -> {
                // Identity: the argument comes back unchanged.
                return arg
            }
            20 -> {
                // The SavedStateHandle is created from the creation extras before the view model
                // is built around it.
                val handle = (arg as CreationExtras).createSavedStateHandle()
                return BackStackEntryIdViewModel(handle)
            }
            21 -> {
                // Kinds 21 and 23 build a 700 ms fade in and fade out respectively, a new spec on
                // each call.
                return fadeIn(tween(700))
            }
            22 -> {
                val entry = (arg as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry
                val destination = entry.destination as ComposeNavigator.Destination
                for (ancestor in destination.hierarchy) {
                }
                return null
            }
            23 -> {
                return fadeOut(tween(700))
            }
            24 -> {
                // Returns the back stack entry's id.
                return (arg as NavBackStackEntry).id
            }
            25 -> {
                // Holds the snapshot lock while reading globalWriteObservers by reflection and
                // calling each with the argument; the size is read once before the loop, and each
                // element must be a one-argument function or the cast throws.
                synchronized(lock) {
                    val observers = Reflect.field("androidx.compose.runtime.snapshots.SnapshotKt", "globalWriteObservers").get(null)
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(arg)
                    }
                }
                return Unit
            }
            26 -> {
                return Unit
            }
            27 -> {
                val extras = arg as CreationExtras
                val handle = extras.createSavedStateHandle()
                // Same extras-to-handle step as kind 20, but the view model is the nested
                // SavedStateViewModel class, built reflectively through its SavedStateHandle
                // constructor.
                return Reflect.constructor("androidx.navigation.internal.NavBackStackEntryImpl\$SavedStateViewModel", SavedStateHandle::class.java).newInstance(handle)
            }
            28 -> {
                val destination = arg as NavDestination
                return destination.id
            }
            else -> {
                // Every other kind returns the parent only when this destination is that parent's
                // start destination: with parent start id 5, destination id 5 gives the parent,
                // destination id 6 gives null, and no parent gives null.
                val destination = arg as NavDestination
                val parent = destination.parent
                return if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
        }
    }
}
