/*
 * Builds a material3 dark ColorScheme from the argument list Java passes for darkColorScheme's
 * defaulted form. The entry point packs its 44 longs into an array in declaration order and hands
 * it, with the two masks, to colorSchemeOf, starting from the library's all-default dark scheme.
 * colorSchemeOf copies that base, taking each role from the array or from the base according to
 * the mask bit at the role's real position. Because the four error roles are left out of the
 * array, slots below 22 equal real positions and later slots sit four lower. colorSchemeOf works
 * on whatever base scheme it is given.
 */
package bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * material3 darkColorScheme(...) as the Java code calls its `$default` form: 44 packed Color
 * longs and the two masks. The calls leave out error, onError, errorContainer and onErrorContainer (real
 * positions 22-25, default in every call), so the longs are the real positions 0-21 and 26-47; a
 * mask bit set (counted over the real positions) means the library default.
 */
object DarkColorSchemeBridge {
    /**
     * Parameter order must match the array order exactly, since colorSchemeOf reads roles by slot;
     * for example outline, the 23rd argument, lands at v[22] and is tested against real bit 26 of
     * mask0. The error roles always come out as the library's dark defaults, because they are
     * never passed and the copy leaves them as in base.
     */
    @JvmStatic
    fun darkColorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long,
        onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
        onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long, onPrimaryFixedVariant: Long,
        secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long,
        onTertiaryFixed: Long, onTertiaryFixedVariant: Long,
        mask0: Int, mask1: Int,
    ): ColorScheme = colorSchemeOf(androidx.compose.material3.darkColorScheme(), longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), mask0, mask1)
}

/** [base] (the library's default scheme) with each role whose mask bit is clear set from [values]. */
internal fun colorSchemeOf(base: ColorScheme, values: LongArray, mask0: Int, mask1: Int): ColorScheme {
    // Picks one role colour: the base default when its mask bit is set, otherwise the caller's
    // packed long turned into a Color.
    fun c(real: Int, value: Long, default: Color): Color {
        // Real positions 0-31 are bits of mask0, and 32-47 are bits of mask1 after subtracting 32;
        // for example real 35 (surfaceDim) tests bit 3 of mask1, so mask1 = 0b1000 makes
        // surfaceDim default.
        val isDefault = (if (real < 32) mask0 shr real else mask1 shr (real - 32)) and 1 != 0
        // toULong reinterprets the long's 64 bits unchanged, matching Color's packed ULong form,
        // so a signed Java long with the top bit set still gives the intended colour.
        return if (isDefault) default else Color(value.toULong())
    }
    // v is indexed by array slot, not by real position: slots 0-21 match positions 0-21, and from
    // slot 22 on the slot is the position minus 4, because positions 22-25 are skipped.
    val v = values
    // surfaceTint defaults to the chosen primary, as in darkColorScheme/lightColorScheme.
    val primary = c(0, v[0], base.primary)
    // Starts from base, so roles not named below keep the base scheme's values; with bit 0 clear
    // and bit 19 set, surfaceTint equals the passed primary, not base.primary.
    return base.copy(
        primary = primary,
        onPrimary = c(1, v[1], base.onPrimary),
        primaryContainer = c(2, v[2], base.primaryContainer),
        onPrimaryContainer = c(3, v[3], base.onPrimaryContainer),
        inversePrimary = c(4, v[4], base.inversePrimary),
        secondary = c(5, v[5], base.secondary),
        onSecondary = c(6, v[6], base.onSecondary),
        secondaryContainer = c(7, v[7], base.secondaryContainer),
        onSecondaryContainer = c(8, v[8], base.onSecondaryContainer),
        tertiary = c(9, v[9], base.tertiary),
        onTertiary = c(10, v[10], base.onTertiary),
        tertiaryContainer = c(11, v[11], base.tertiaryContainer),
        onTertiaryContainer = c(12, v[12], base.onTertiaryContainer),
        background = c(13, v[13], base.background),
        onBackground = c(14, v[14], base.onBackground),
        surface = c(15, v[15], base.surface),
        onSurface = c(16, v[16], base.onSurface),
        surfaceVariant = c(17, v[17], base.surfaceVariant),
        onSurfaceVariant = c(18, v[18], base.onSurfaceVariant),
        surfaceTint = c(19, v[19], primary),
        inverseSurface = c(20, v[20], base.inverseSurface),
        inverseOnSurface = c(21, v[21], base.inverseOnSurface),
        outline = c(26, v[22], base.outline),
        outlineVariant = c(27, v[23], base.outlineVariant),
        scrim = c(28, v[24], base.scrim),
        surfaceBright = c(29, v[25], base.surfaceBright),
        surfaceContainer = c(30, v[26], base.surfaceContainer),
        surfaceContainerHigh = c(31, v[27], base.surfaceContainerHigh),
        surfaceContainerHighest = c(32, v[28], base.surfaceContainerHighest),
        surfaceContainerLow = c(33, v[29], base.surfaceContainerLow),
        surfaceContainerLowest = c(34, v[30], base.surfaceContainerLowest),
        surfaceDim = c(35, v[31], base.surfaceDim),
        primaryFixed = c(36, v[32], base.primaryFixed),
        primaryFixedDim = c(37, v[33], base.primaryFixedDim),
        onPrimaryFixed = c(38, v[34], base.onPrimaryFixed),
        onPrimaryFixedVariant = c(39, v[35], base.onPrimaryFixedVariant),
        secondaryFixed = c(40, v[36], base.secondaryFixed),
        secondaryFixedDim = c(41, v[37], base.secondaryFixedDim),
        onSecondaryFixed = c(42, v[38], base.onSecondaryFixed),
        onSecondaryFixedVariant = c(43, v[39], base.onSecondaryFixedVariant),
        tertiaryFixed = c(44, v[40], base.tertiaryFixed),
        tertiaryFixedDim = c(45, v[41], base.tertiaryFixedDim),
        onTertiaryFixed = c(46, v[42], base.onTertiaryFixed),
        onTertiaryFixedVariant = c(47, v[43], base.onTertiaryFixedVariant),
    )
}
