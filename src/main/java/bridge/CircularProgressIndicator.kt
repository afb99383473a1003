/*
 * Draws material3's indeterminate circular progress indicator for Java callers, taking colours
 * packed in longs and sizes as dp floats. A set bit in [default] makes that argument use its
 * ProgressIndicatorDefaults value instead of the passed one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * material3 indeterminate CircularProgressIndicator (mangled for Java). [default]: bit 0 modifier,
 * 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap, 5 gapSize.
 */
@OptIn(ExperimentalMaterial3Api::class)
object CircularProgressIndicatorBridge {
    @JvmStatic
    fun circularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) {
        // A clear bit means the value was given: default = 0b000110 keeps modifier, trackColor,
        // strokeCap and gapSize but takes the default color and strokeWidth.
        fun given(bit: Int) = default and (1 shl bit) == 0
        Compose.run(composer) {
            // The modifier falls back to Modifier when null even with bit 0 clear; changed is not
            // forwarded.
            CircularProgressIndicator(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) Dp(strokeWidth) else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4)) StrokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
                gapSize = if (given(5)) Dp(gapSize) else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
            )
        }
    }
}
