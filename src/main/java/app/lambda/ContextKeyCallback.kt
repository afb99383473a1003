/*
 * Bundles several unrelated behaviors into one class, and the integer `kind` chosen by the
 * constructor decides some of them. As a profile installer callback it logs diagnostics and
 * install results unless `kind` is 21, and its `toString` returns a fixed name for kind 19. The
 * companion holds stateless helpers: font style distance and nearest-to-normal font choice,
 * sign-symmetric piecewise-linear interpolation over point tables, navigation back stack entry
 * creation and view model provider construction. The instance methods refresh a Glance widget's
 * stored state from a repository summary and build a `FontFamily` from provider font entries.
 * Entries whose URI scheme is "systemfont" go to `loadSystemFont`, which throws here unless a
 * subclass overrides it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import android.content.ContentResolver
import android.content.Context
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext
import androidx.core.provider.FontsContractCompat
import androidx.profileinstaller.ProfileInstaller
import dev.easonhuang.heartwood.HeartwoodApp
import java.io.IOException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import metrics.Aggregation
import metrics.DataRequest
import metrics.MetricSummary
import widget.WidgetKeys
import widget.WidgetStateUpdate

open class ContextKeyCallback : CoroutineContext.Key<CoroutineContext.Element>, ProfileInstaller.DiagnosticsCallback {
    /**
     * Read by the callbacks and `toString`: 21 silences logging, 19 gives a fixed name, and other
     * values fall through to the default branches.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The argument is not stored; this constructor only fixes kind at 26.
     */
    constructor(source: Any) {
        kind = 26
    }

    constructor() {
        kind = 29
        ConcurrentHashMap<Any, Any>()
    }

    companion object {
        @JvmField
        var instance: ContextKeyCallback? = null

        /**
         * Each full 100 units of weight difference counts 1, and a slant mismatch adds 2. For
         * example, 700 upright against 400 italic scores 3 + 2 = 5. Integer division drops partial
         * steps, so 450 against 400 scores 0.
         */
        @JvmStatic
        fun styleDistance(style1: FontStyle, style2: FontStyle): Int {
            var distance: Int = abs(style1.getWeight().minus(style2.getWeight())).div(100).plus(if (style1.getSlant() == style2.getSlant()) 0 else 2)
            return distance
        }

        /**
         * Picks the font closest to weight 400 upright. On a tie the lower index wins, because
         * only a strictly smaller score replaces the best. The family must hold at least one font,
         * since index 0 is read before the loop.
         */
        @JvmStatic
        fun selectDefaultFont(family: FontFamily): Font {
            val targetStyle: FontStyle = FontStyle(FontStyle.FONT_WEIGHT_NORMAL, FontStyle.FONT_SLANT_UPRIGHT)
            var bestFont: Font = family.getFont(0)
            var bestScore: Int = styleDistance(targetStyle, bestFont.getStyle())
            for (i: Int in 1 until family.getSize()) {
                val candidate: Font = family.getFont(i)
                val score: Int = styleDistance(targetStyle, candidate.getStyle())
                if (score < bestScore) {
                    bestScore = score
                    bestFont = candidate
                }
            }
            return bestFont
        }

        /**
         * Works on the absolute value and reapplies the sign, so the curve is odd-symmetric.
         * `pointXs` must be ascending for the binary search, and `pointYs` must have at least as
         * many entries.
         */
        @JvmStatic
        fun interpolate(`value`: Float, pointXs: FloatArray, pointYs: FloatArray): Float {
            val targetX: Float = abs(value)
            val sign: Float = kotlin.math.sign(value)
            val index: Int = Arrays.binarySearch(pointXs, targetX)
            if (index >= 0) {
                return sign.times(pointYs.get(index))
            }

            // For a missing key, `binarySearch` returns -(insertion point) - 1. With xs [1, 2] and
            // target 1.5 it returns -2, so `insertionPoint` is 1 and `lowerIndex` is 0.
            val insertionPoint: Int = -(index + 1)
            val lowerIndex: Int = insertionPoint - 1
            // Beyond the last point the last ratio is extended linearly.
            if (lowerIndex >= pointXs.size.minus(1)) {
                val lastX: Float = pointXs.get(pointXs.size.minus(1))
                val lastY: Float = pointYs.get(pointXs.size.minus(1))
                // A last x of zero would divide by zero, so the result is 0 instead.
                if (lastX == 0f) {
                    return 0f
                }
                // `value` still carries its sign, so no extra sign multiply is needed. With a last
                // point of (2, 30) and value -4, the result is 15 × -4 = -60.
                return lastY.div(lastX).times(value)
            }

            val startX: Float
            val endX: Float
            val startY: Float
            val endY: Float
            // Below the first point the segment starts at the origin. With xs [1, 2], ys [10, 30]
            // and value 0.5, t is 0.5 and the result is 5.
            if (lowerIndex == -1) {
                startX = 0f
                startY = 0f
                endX = pointXs.get(0)
                endY = pointYs.get(0)
            } else {
                startX = pointXs.get(lowerIndex)
                endX = pointXs.get(insertionPoint)
                startY = pointYs.get(lowerIndex)
                endY = pointYs.get(insertionPoint)
            }
            // Equal x values would divide by zero, so t falls back to 0 and `startY` is returned.
            // With xs [1, 2], ys [10, 30] and value -1.5, t is 0.5 and the result is -(10 + 20 ×
            // 0.5) = -20.
            val t: Float = if (startX == endX) 0f else targetX.minus(startX).div(endX.minus(startX))
            val clampedT: Float = max(0f, min(1f, t))
            return (endY.minus(startY).times(clampedT).plus(startY)).times(sign)
        }

        @JvmStatic
        fun createBackStackEntry(context: NavContext?, navDestination: NavDestination, args: Bundle?, hostLifecycleState: Lifecycle.State, viewModel: NavViewModelStoreProvider?): NavBackStackEntry {
            // A new random UUID string is passed as the entry id on every call, so each entry
            // built here gets its own id.
            return NavBackStackEntry.create(
                context,
                navDestination,
                args,
                hostLifecycleState,
                viewModel,
                UUID.randomUUID().toString(),
                null,
            )
        }

        @JvmStatic
        fun createProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, flags: Int): ViewModelProvider {
            // Bit 2 of flags means the owner's default factory is used instead of the given one.
            val providerFactory: ViewModelProvider.Factory? = if ((flags and 2) != 0) {
                // An owner that supplies no default factory falls back to
                // `DefaultViewModelProviderFactory`.
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else DefaultViewModelProviderFactory
            } else {
                factory
            }
            // Creation extras come from the owner whenever it provides them, including when the
            // caller's factory is used.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // With bit 2 clear, a null factory fails here with a `NullPointerException`.
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }
    }

    private fun ignoreDiagnostic() {}

    private fun ignoreResult(code: Int, data: Any?) {}

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Any kind other than 21 logs the same fixed message, whatever the code and data.
        when (kind) {
            21 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun onResultReceived(resultCode: Int, data: Any?) {
        when (kind) {
            21 -> {}
            else -> {
                // Codes not listed here, such as 9, produce an empty message.
                val resultMessage: String = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Codes 6, 7 and 8 are logged as errors with `data` as the throwable. A non-null
                // `data` that is not a `Throwable` makes the cast throw.
                if (resultCode in listOf(6, 7, 8)) {
                    Log.e("ProfileInstaller", resultMessage, data as Throwable?)
                } else {
                    Log.d("ProfileInstaller", resultMessage)
                }
            }
        }
    }

    open suspend fun updateAppWidget(context: Context, glanceId: GlanceId) {
        // A missing or unknown metric id returns before any state is written, so the widget keeps
        // its previous state.
        val state = getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId)
        val metricIdRaw: String = state[WidgetKeys.metricId] ?: ""
        val metric: DataRequest = DataRequest.fromKey(metricIdRaw) ?: return
        val applicationContext = context.getApplicationContext()
        // The application object must be `HeartwoodApp`, or this cast throws.
        val repository = (applicationContext as HeartwoodApp).repository
        val available: Boolean = repository.isAvailable(metric)
        // A failed load shows no summary instead of failing the update.
        val summary: MetricSummary? = if (available) runCatching { repository.loadSummary(metric) }.getOrNull() else null
        // A missing summary shows a dash. Daily totals show the value followed by the unit, and
        // other aggregations show the bare value.
        val delta: String = if (summary == null) {
            "-"
        } else if (metric.aggregation == Aggregation.DAILY_TOTAL) {
            "${summary.value} ${metric.unit}"
        } else {
            summary.value
        }
        // Each spark entry is cast to `Number`. A missing summary or a null spark list gives an
        // empty sparkline.
        val sparkline: List<Float> = summary?.spark?.map { (it as Number).toFloat() } ?: emptyList()
        updateAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId, WidgetStateUpdate(available, delta, sparkline))
    }

    open fun buildFontFamily(entries: Array<out FontsContractCompat.FontInfo>, resolver: ContentResolver): FontFamily? {
        var builder: FontFamily.Builder? = null
        // A font that fails to load is skipped, and the first font that loads seeds the builder.
        // The result is null only when no entry yields a font.
        for (entry in entries) {
            val font: Font? = if (entry.uri.scheme == "systemfont") loadSystemFont(entry) else run {
                try {
                    val variationSettings: String? = entry.variationSettings
                    // A null descriptor also yields no font. `use` closes the descriptor once the
                    // font is built.
                    return@run resolver.openFileDescriptor(entry.uri, "r", null)?.use { pfd ->
                        val fontBuilder = Font.Builder(pfd).setWeight(entry.weight).setSlant(if (entry.isItalic) 1 else 0).setTtcIndex(entry.ttcIndex)
                        if (!TextUtils.isEmpty(variationSettings)) {
                            fontBuilder.setFontVariationSettings(variationSettings)
                        }
                        fontBuilder.build()
                    }
                } catch (e: IOException) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                    return@run null
                }
            }
            if (font != null) {
                when (builder) {
                    null -> builder = FontFamily.Builder(font)
                    else -> builder.addFont(font)
                }
            }
        }
        return builder?.build()
    }

    open fun loadSystemFont(entry: FontsContractCompat.FontInfo): Font? {
        // Only `IOException` is caught in `buildFontFamily`, so this exception escapes it for any
        // "systemfont" entry unless a subclass overrides this method.
        throw UnsupportedOperationException("Getting font from Typeface is not supported before API31")
    }

    override fun toString(): String {
        // Kind 19 reports a fixed name; every other kind uses the default `Object` string.
        return when (kind) {
            19 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }
}
