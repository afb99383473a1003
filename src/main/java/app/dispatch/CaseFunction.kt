package app.dispatch

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import animation.Fades
import animation.TransitionScope
import animspec.Specs
import app.ui.DeleteSurroundingText
import contexts.ContextElement
import coroutines.DispatcherElement
import foundation.ScrollerPosition
import foundation.TextHelpers
import gestures.ScrollAxis
import saveable.RestoredValues
import selection.EditSelection
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import snapshot.SnapshotGlobals
import util.SharedHelpers

/**
 * Single-argument callbacks sharing one class; [caseIndex] selects the behaviour.
 */
class CaseFunction(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val receiver = o as SemanticsReceiver
                receiver.set(SemanticsKeys.flagKey, Unit)
                return Unit
            }
            1 -> {
                val element = o as ContextElement
                return if (element is DispatcherElement) element else null
            }
            2 -> {
                val resources = o as Resources
                // Masks the night bits of uiMode (0x30) and compares them with the night-yes value
                // 0x20.
                return (resources.configuration.uiMode and 0x30) == 32
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                val selection = o as EditSelection
                val text = selection.value.text
                // The low 32 bits of the packed range are used as the cursor.
                val cursor = (selection.range and 0xffffffffL).toInt()
                val offset: Int
                if (cursor > 0) {
                    val emojiLookup = TextHelpers.loadedEmojiLookup()
                    if (emojiLookup == null) {
                        offset = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        // fall back to code points when no emoji starts before the cursor
                        val emojiStart = emojiLookup.emojiStart(text, cursor - 1)
                        // Deletes back to the emoji start when one is found, otherwise back one
                        // code point. For example, with the cursor at 5 and an emoji starting at
                        // 3, two chars are deleted.
                        offset = if (emojiStart < 0) {
                            if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        } else {
                            emojiStart
                        }
                    }
                } else {
                    // With the cursor at 0 there is nothing before it, so no deletion is produced.
                    offset = -1
                }
                if (offset != -1) {
                    return DeleteSurroundingText((selection.range and 0xffffffffL).toInt() - offset, 0)
                }
                return null
            }
            6 -> {
                val selection = o as EditSelection
                val text = selection.value.text
                val following = TextHelpers.followingBreak(text, (selection.range and 0xffffffffL).toInt())
                if (following != -1) {
                    // Deletes forward up to the next break; -1 means none exists and yields null.
                    return DeleteSurroundingText(0, following - (selection.range and 0xffffffffL).toInt())
                }
                return null
            }
            7 -> {
                val selection = o as EditSelection
                val offset = selection.previousWordOffset()
                if (offset != null) {
                    return DeleteSurroundingText((selection.range and 0xffffffffL).toInt() - offset, 0)
                }
                return null
            }
            8 -> {
                val selection = o as EditSelection
                val offset = selection.nextWordOffset()
                if (offset != null) {
                    return DeleteSurroundingText(0, offset - (selection.range and 0xffffffffL).toInt())
                }
                return null
            }
            9 -> {
                val selection = o as EditSelection
                val offset = selection.lineStartOffset()
                if (offset != null) {
                    return DeleteSurroundingText((selection.range and 0xffffffffL).toInt() - offset, 0)
                }
                return null
            }
            10 -> {
                val selection = o as EditSelection
                val offset = selection.lineEndOffset()
                if (offset != null) {
                    return DeleteSurroundingText(0, offset - (selection.range and 0xffffffffL).toInt())
                }
                return null
            }
            11 -> {
                val list = o as List<*>
                // Saved form: index 0 holds the offset as Float, index 1 holds true for vertical.
                val axis = if (list[1] as Boolean) ScrollAxis.Vertical else ScrollAxis.Horizontal
                val offset = list[0] as Float
                return ScrollerPosition(axis, offset)
            }
            12 -> {
                val context = o as Context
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
                        // Zero is PERMISSION_GRANTED; any other result drops the activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    filtered.add(info)
                }
                return filtered
            }
            13 -> {
                val context = o as Context
                // Returns null for a context that is not a wrapper.
                return if (context is ContextWrapper) context.baseContext else null
            }
            14 -> {
                val context = o as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            15 -> {
                return h6.i_2()
            }
            16 -> {
                val destination = o as NavDestination
                return destination.parent
            }
            17 -> {
                val destination = o as NavDestination
                if (destination is NavGraph) {
                    // Returns null for a destination that is not a graph.
                    return destination.findNode(destination.startDestinationId)
                }
                return null
            }
            18 -> {
                val map = o as Map<*, *>
                return RestoredValues(map)
            }
            19 -> {
                return o
            }
            20 -> {
                val handle = (o as CreationExtras).createSavedStateHandle()
                return i6.a_2(handle)
            }
            21 -> {
                return Fades.fadeIn(Specs.tween(700, 6, null))
            }
            22 -> {
                val entry = (o as TransitionScope).targetState() as NavBackStackEntry
                val destination = entry.destination as ComposeNavigator.Destination
                for (ancestor in SharedHelpers.ancestorsOf(destination)) {
                }
                return null
            }
            23 -> {
                return Fades.fadeOut(Specs.tween(700, 6, null))
            }
            24 -> {
                return (o as NavBackStackEntry).i
            }
            25 -> {
                // Observers run while the lock is held, in list order, each receiving the same
                // argument.
                synchronized(SnapshotGlobals.lock) {
                    val observers = SnapshotGlobals.writeObservers
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(o)
                    }
                }
                return Unit
            }
            26 -> {
                return Unit
            }
            27 -> {
                val extras = o as CreationExtras
                val handle = extras.createSavedStateHandle()
                return k6.b_2(handle)
            }
            28 -> {
                val destination = o as NavDestination
                return destination.id
            }
            else -> {
                val destination = o as NavDestination
                val parent = destination.parent
                // The parent is returned only when this destination is its start destination,
                // otherwise null.
                return if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
        }
    }
}
