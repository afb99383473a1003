/*
 * Builds a light material3 ColorScheme for Java callers from 44 packed color longs and two masks.
 * The single method packs the colors into one LongArray in parameter order. It hands that array,
 * the masks and the stock lightColorScheme() as the base to colorSchemeOf, and returns what
 * colorSchemeOf builds.
 */
package bridge

import androidx.compose.material3.ColorScheme

/**
 * material3 lightColorScheme(...) as the Java code calls its `$default` form: the same 44
 * longs and two masks as [DarkColorSchemeBridge.darkColorScheme] (error roles left out).
 */
object LightColorSchemeBridge {
    /**
     * The array order is the contract: index 0 is primary, 4 inversePrimary, 19 surfaceTint and 43
     * onTertiaryFixedVariant. Adding, removing or reordering a parameter therefore shifts every
     * later index that colorSchemeOf receives, so the parameter list and the longArrayOf list must
     * change together.
     */
    @JvmStatic
    fun lightColorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long,
        onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
        onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long, onPrimaryFixedVariant: Long,
        secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long,
        onTertiaryFixed: Long, onTertiaryFixedVariant: Long,
        mask0: Int, mask1: Int,
    ): ColorScheme = colorSchemeOf(androidx.compose.material3.lightColorScheme(), longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), mask0, mask1)
}
