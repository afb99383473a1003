/*
 * Implements a zero-argument function whose caseIndex selects one of twenty-nine branches (0 to
 * 27, plus every other value), each acting on the target captured at construction. The branches
 * cover input-method lookup, active-file and preferences-store bookkeeping, slot and layout
 * invalidation, popup and visibility checks, window size measurement, database helper creation,
 * frame ticking, and building or serialising messages. Target is cast only when invoke runs, so a
 * target of the wrong type fails then, not at construction. Both constructors store the same two
 * values; the secondary one just takes them in the other order.
 */
package app.ui

import adapters.Refresher
import adapters.Slot
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.database.sqlite.SQLiteOpenHelper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.health.platform.client.proto.d2_2
import androidx.health.platform.client.proto.f0_2
import androidx.health.platform.client.proto.i_2
import androidx.health.platform.client.proto.o0
import androidx.health.platform.client.proto.q0_2
import animation.VisibilityPhase
import animspec.VisibilityTransition
import coroutines.Coroutines
import coroutines.ScopeHandle
import database.DbReference
import database.OpenHelper
import database.OpenHelperConfig
import datastore.ActiveFiles
import density.DensityFactory
import diagnostics.Preconditions
import focus.FocusNode
import foundation.TickTask
import health.TokenRequest
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.SlotState
import layout.SlotsOwner
import messages.ProtoSource
import metricscompat.LegacyMetrics
import metricscompat.ModernMetrics
import modifiers.NodeElement
import nodes.TreeNode
import packing.Packing
import platform.ScopedHost
import platform.StoreInstaller
import platform.WindowHost
import platform.WindowSizes
import popup.PopupHost
import positioning.PositionDispatcher
import prefs.PrefsFile
import prefs.PrefsRepository
import prefs.StoreOwner
import records.RecordRequest
import sessions.SessionHolder
import signals.InvalidationSignal
import ticking.FrameTicker
import units.PackedSize
import util.HostRef
import util.ScopeCell
import util.SharedHelpers
import values.ManagedStore
import windowmetrics.MetricsDecorators

/**
 * Argument-less callbacks sharing one class; [caseIndex] selects the behaviour applied to [target].
 */
class SwitchFunction(@JvmField val caseIndex: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Same as the primary constructor with the arguments swapped; the stored target is the given
     * function, which cases 5 and 8 cast back to Function0.
     */
    constructor(function: Function0<*>, caseIndex: Int) : this(caseIndex, function)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Reads the view held by the HostRef and asks its context for the input method
                // service; a null service makes the cast throw.
                val systemService = ((target as HostRef).value as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            1 -> {
                val view = (target as TextInputHost).view
                // Creates a new connection on each call, with fullEditor false so it is not
                // treated as a full text editor.
                return BaseInputConnection(view, false)
            }
            2 -> {
                // The path is removed while holding ActiveFiles.lock; removing a path that is
                // absent changes nothing.
                val lock = ActiveFiles.lock
                val file = target as File
                synchronized(lock) {
                    ActiveFiles.paths.remove(file.absolutePath)
                }
                return Unit
            }
            3 -> return (target as ScopeCell).value as ScopeHandle
            4 -> return (target as NodeElement).currentValue()
            5 -> {
                // The function is called again on each invoke; only the exact extension
                // preferences_pb passes, so settings.preferences_pb is accepted and settings.pb
                // throws IllegalStateException with the message below.
                val file = (target as Function0<*>).invoke() as File
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                // Returns the absolute form, so a relative path is resolved against the working
                // directory.
                return file.absoluteFile
            }
            6 -> {
                (target as Refresher).refresh()
                return Unit
            }
            // Allocates an all-null Slot array with the target array's length; the target's
            // elements are not copied.
            7 -> return arrayOfNulls<Slot>((target as Array<*>).size)
            8 -> return (target as Function0<*>).invoke()
            9 -> {
                val state = target as SlotState
                // Only an inactive state deactivates its composition; an active state, or one with
                // no composition, is left alone.
                if (!state.active.value) {
                    val composition = state.composition
                    if (composition != null) {
                        composition.deactivate()
                    }
                }
                return Unit
            }
            10 -> {
                val slots = (target as SlotsOwner).state()
                val root = slots.root
                val childCount = root.children().vector.size
                // Work happens only when compositionCount differs from the root's child count;
                // equal counts return Unit with nothing flagged.
                if (slots.compositionCount != childCount) {
                    // flag every stored slot for recomposition
                    val map = slots.nodeStates
                    val values = map.values
                    val metadata = map.metadata
                    // Each metadata long covers eight value slots, one byte per slot, and the scan
                    // stops after visiting the word at lastIndex.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for each word before lastIndex and 7 at lastIndex:
                                // with lastIndex 2, index 0 gives (-2).inv() = 1, ushr 31 is 0, so
                                // 8; index 2 gives (0).inv() = -1, ushr 31 is 1, so 7. The break
                                // on count != 8 therefore ends the scan at the last word.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // The low byte is tested and then the word shifts right by 8,
                                    // so slot k of word index maps to values[index * 8 + k], e.g.
                                    // index 1, slot 3 reads values[11]; a byte below 128 marks
                                    // that slot as holding a SlotState.
                                    if ((0xffL and word) < 128L) {
                                        (values[(index shl 3) + slot] as SlotState).forceRecompose = true
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // With a lookahead root a lookahead remeasure is requested unless one is
                    // already pending, otherwise a plain remeasure unless measuring is pending, so
                    // repeated calls add no duplicate requests.
                    if (root.lookaheadRoot != null) {
                        if (!root.delegate.lookaheadPending) {
                            root.requestLookaheadRemeasure()
                        }
                    } else if (!root.measurePending()) {
                        root.requestRemeasure()
                    }
                }
                return Unit
            }
            11 -> {
                (target as StoreOwner).lazyStore.value
                return Unit
            }
            12 -> {
                val repository = target as PrefsRepository
                // Under PrefsRepository.lock the store is built from the delegate on the first
                // call and cached, so every later call, from any repository instance, returns that
                // same store.
                synchronized(PrefsRepository.lock) {
                    var store = PrefsRepository.cached
                    if (store == null) {
                        store = PrefsRepository.delegate.getValue(repository.context, PrefsFile.delegatedProperties[0])
                        PrefsRepository.cached = store
                    }
                    return store
                }
            }
            13 -> {
                val delegate = (target as TreeNode).delegate
                // Forces a relayout on the measurer and, only when a lookahead measurer exists,
                // marks it invalidated too.
                delegate.measurer.forceRelayout = true
                val lookaheadMeasurer = delegate.lookaheadMeasurer
                if (lookaheadMeasurer != null) {
                    lookaheadMeasurer.invalidated = true
                }
                return Unit
            }
            14 -> {
                val popup = target as PopupHost
                val coordinates = PopupHost.coordinatesOf(popup)
                // True only when the popup has attached coordinates and a known content size;
                // missing or detached coordinates, or a null size, give false.
                return (if (coordinates == null || !coordinates.isAttached()) null else coordinates) != null &&
                    popup.popupContentSize != null
            }
            15 -> {
                val transition = target as VisibilityTransition
                val current = transition.state.currentState()
                val postExit = VisibilityPhase.PostExit
                // True only when both the current and the target phase are PostExit, that is once
                // the exit has settled.
                return current == postExit && transition.target.value == postExit
            }
            16 -> {
                // Cancels the host's scope with a null cause.
                Coroutines.cancelScope((target as ScopedHost).scope, null)
                return Unit
            }
            17 -> return Unit
            18 -> {
                val view = (target as WindowHost).view
                if (PackedSize.same(0L, 0L)) {
                    val context = view.context
                    // walk the wrappers up to the hosting activity, service or application
                    var current: Context? = context
                    while (true) {
                        if (current is ContextWrapper) {
                            if (current is Activity || (current is InputMethodService || current is Application)) {
                                break
                            }
                            val wrapper: ContextWrapper = current
                            if (wrapper.baseContext != null) {
                                current = wrapper.baseContext
                                continue
                            }
                        }
                        // Reaching a non-wrapper, or a wrapper whose baseContext is null, ends the
                        // walk with null, which selects the configuration fallback below.
                        current = null
                        break
                    }
                    if (current != null) {
                        val decorator = MetricsDecorators.current
                        val wrapper = current as ContextWrapper
                        // API 34 and later use ModernMetrics and older levels LegacyMetrics, both
                        // given the current decorator's settings.
                        val metrics = (if (Build.VERSION.SDK_INT >= 34) ModernMetrics.instance else LegacyMetrics.instance)
                            .compute(wrapper, decorator.settings)
                        val width = metrics.bounds().width()
                        // Packs width into the high 32 bits and height into the low 32: width 1080
                        // and height 2400 give (1080 shl 32) or 2400; the mask keeps a height's
                        // sign bits out of the width half.
                        val size = (0xffffffffL and metrics.bounds().height().toLong()) or (width.toLong() shl 32)
                        val dpSize = DensityFactory.from(current).sizeToDp(SharedHelpers.toFloatSize(size))
                        return WindowSizes(size, dpSize)
                    }
                    val configuration: Configuration = context.resources.configuration
                    val density = DensityFactory.from(context)
                    // Fallback: the configuration's screen size in dp is converted to a size whose
                    // halves hold float bits; each half is truncated to Int, so 1080.6f becomes
                    // 1080, and repacked with width high and height low as in the measured case.
                    val dpSize = Packing.pack(configuration.screenWidthDp, configuration.screenHeightDp)
                    val size = density.dpToSize(dpSize)
                    val width = Float.fromBits((size shr 32).toInt()).toInt()
                    val pixelSize = (Float.fromBits((size and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                        (width.toLong() shl 32)
                    return WindowSizes(pixelSize, dpSize)
                }
                // Otherwise the pixel size is 0L and the dp size is converted from that same zero
                // size.
                val dpSize = DensityFactory.from(view.context).sizeToDp(SharedHelpers.toFloatSize(0L))
                return WindowSizes(0L, dpSize)
            }
            19 -> {
                val store = (target as StoreInstaller).owner.values as ManagedStore
                // A closed store is skipped; an open one may enter a composition once, and a
                // second entry reaches Preconditions.fail before activate is called again.
                if (!store.closed) {
                    if (store.entered) {
                        Preconditions.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.activate()
                    // entered is set after activate, so a store whose activate throws is not
                    // marked as entered.
                    store.entered = true
                }
                return Unit
            }
            20 -> return (target as SessionHolder).current()
            21 -> {
                // Builds an f0_2 from the request: count is always set, token only when non-null,
                // with builder.c() called before each setter and builder.a() giving the result.
                val builder: o0 = f0_2.u()
                val request = target as TokenRequest
                val count = request.count
                builder.c()
                f0_2.p(builder.e as f0_2, count)
                val token = request.token
                if (token != null) {
                    builder.c()
                    f0_2.q(builder.e as f0_2, token)
                }
                return builder.a() as f0_2
            }
            22 -> {
                (target as FocusNode).refresh()
                return Unit
            }
            23 -> {
                val ticker = target as FrameTicker
                // The time is read before the lock is taken; under ticker.lock the time since
                // lastTick and the interval 1000000000 / rate are read together, e.g. rate 60
                // gives 16666666 ns, and both go into a new TickTask launched in the ticker's
                // scope.
                val nanoTime = System.nanoTime()
                val elapsed = Ref.LongRef()
                val interval = Ref.LongRef()
                synchronized(ticker.lock) {
                    elapsed.element = nanoTime - ticker.lastTick
                    interval.element = 1000000000L / ticker.rate
                }
                Coroutines.launchTask(ticker.scope, null, null, TickTask(elapsed, interval, ticker, nanoTime, null), 3)
                return Unit
            }
            24 -> {
                val message = (target as ProtoSource).toProto()
                try {
                    // The array is sized once before writing; if output.d differs from that size
                    // after writing, IllegalStateException is thrown, and an IOException from
                    // writing is rethrown inside a RuntimeException naming the message class.
                    val size = (message as q0_2).b(null)
                    val bytes = ByteArray(size)
                    val output = i_2(size, bytes)
                    message.c(output)
                    if (size - output.d != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    return bytes
                } catch (e: IOException) {
                    val text = "Serializing " + message.javaClass.name +
                        " to a byte array threw an IOException (should never happen)."
                    throw RuntimeException(text, e)
                }
            }
            25 -> {
                val dispatcher = target as PositionDispatcher
                // pendingCallback is cleared before dispatching, and the trace section closes in
                // finally even if dispatch throws.
                dispatcher.pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            26 -> {
                val config = target as OpenHelperConfig
                val context = config.context
                val name = config.name
                val helper: SQLiteOpenHelper
                // The database file goes under noBackupFilesDir only when a name is given and
                // useNoBackupDirectory is set; otherwise config.name is passed unchanged, and each
                // helper gets a new DbReference.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = OpenHelper(context, absolutePath, DbReference(), config.callback, config.allowDataLoss)
                } else {
                    helper = OpenHelper(context, config.name, DbReference(), config.callback, config.allowDataLoss)
                }
                // Write-ahead logging is set from the config after construction, before the helper
                // is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                return helper
            }
            27 -> {
                val signal = target as InvalidationSignal
                // Assigns Unit to the signal's state on every call.
                signal.state.value = Unit
                return Unit
            }
            else -> {
                val request = target as RecordRequest
                // Every other index builds a d2_2 from the record request: name, number and flag
                // are always set, token only when non-null, with builder.c() called before each
                // setter.
                val builder: o0 = d2_2.x()
                builder.c()
                d2_2.p(builder.e as d2_2, request.name)
                builder.c()
                d2_2.q(builder.e as d2_2, request.number)
                val token = request.token
                if (token != null) {
                    builder.c()
                    d2_2.r(builder.e as d2_2, token)
                }
                builder.c()
                d2_2.s(builder.e as d2_2, request.flag)
                return builder.a() as d2_2
            }
        }
    }
}
