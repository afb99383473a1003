/*
 * Defines the app's Material 3 theme. A static block builds fixed dark and light color schemes and
 * one typography set once at class load. At each composition AppTheme picks a color scheme and
 * hands it, with that typography and the content lambda, to MaterialThemeBridge.materialTheme. It
 * takes darkTheme from the system night mode when defaults are evaluated, then chooses among
 * system color resources, a dynamic tonal palette or the static schemes by SDK level. At the end
 * it registers a ThemeComposable of kind 0 so Compose can rerun AppTheme on recomposition.
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.material3.ColorScheme;
import bridge.DarkColorSchemeBridge;
import bridge.LightColorSchemeBridge;
import androidx.compose.material3.TonalPalette;
import androidx.compose.material3.DynamicTonalPaletteKt;
import bridge.MaterialThemeBridge;
import androidx.compose.material3.Typography;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material3.tokens.TypographyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

import bridge.ColorResourceHelperBridge;
import bridge.TextStyleBridge;
import bridge.TonalPaletteBridge;

/**
 * Holds only static state and functions; being abstract, it cannot be instantiated.
 */
public abstract class ThemeKt {
    /**
     * Fallback dark scheme that AppTheme uses below Android 12; it is built once in the static
     * block and shared by every call.
     */
    public static final ColorScheme darkColors;
    /**
     * Light counterpart of darkColors, used under the same SDK condition.
     */
    public static final ColorScheme lightColors;
    /**
     * Shared by every branch of AppTheme; unlike the color schemes it does not vary with darkTheme
     * or SDK level.
     */
    public static final Typography typography;

    static {
        // Each ColorKt.Color call turns a packed 32-bit ARGB literal into a Compose color value.
        // Only the named roles get explicit values; every 0L argument in the scheme calls below
        // goes to the bridge as is.
        long darkPrimary = ColorKt.Color(4284407236L);
        long darkOnPrimary = ColorKt.Color(4278204463L);
        long darkPrimaryContainer = ColorKt.Color(4278210628L);
        long darkOnPrimaryContainer = ColorKt.Color(4286446047L);
        long darkSecondary = ColorKt.Color(4289842372L);
        long darkTertiary = ColorKt.Color(4289579494L);
        // Background and surface share the same literal, as do onBackground and onSurface below,
        // so changing one without the other splits roles that currently match.
        long darkBackground = ColorKt.Color(4279112979L);
        long darkOnBackground = ColorKt.Color(4292732128L);
        long darkSurface = ColorKt.Color(4279112979L);
        long darkOnSurface = ColorKt.Color(4292732128L);
        long darkSurfaceVariant = ColorKt.Color(4282337605L);
        long darkOnSurfaceVariant = ColorKt.Color(4290759107L);
        long darkSurfaceContainer = ColorKt.Color(4279903008L);
        long darkSurfaceContainerHigh = ColorKt.Color(4280561194L);
        // Arguments are positional, so inserting or reordering a value shifts every later role.
        // The 24th argument reuses the darkSurfaceVariant literal inline, and the last two
        // integers go to the bridge unchanged.
        darkColors = DarkColorSchemeBridge.darkColorScheme(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, 0L, darkSecondary, 0L, 0L, 0L, darkTertiary, 0L, 0L, 0L, darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, 0L, 0L, 0L, 0L, ColorKt.Color(4282337605L), 0L, 0L, darkSurfaceContainer, darkSurfaceContainerHigh, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 939007440, 65535);
        long lightPrimary = ColorKt.Color(4278217562L);
        long lightOnPrimary = ColorKt.Color(4294967295L);
        // This uses the same literal as darkOnPrimaryContainer, and lightOnSurfaceVariant below
        // uses the same literal as darkSurfaceVariant, so the two schemes are coupled through
        // these shared values.
        long lightPrimaryContainer = ColorKt.Color(4286446047L);
        long lightOnPrimaryContainer = ColorKt.Color(4278198298L);
        long lightSecondary = ColorKt.Color(4283065180L);
        long lightTertiary = ColorKt.Color(4282606200L);
        // lightBackground and lightSurface share one literal, as do lightOnBackground and
        // lightOnSurface.
        long lightBackground = ColorKt.Color(4294245367L);
        long lightOnBackground = ColorKt.Color(4279639323L);
        long lightSurface = ColorKt.Color(4294245367L);
        long lightOnSurface = ColorKt.Color(4279639323L);
        long lightSurfaceVariant = ColorKt.Color(4292601312L);
        long lightOnSurfaceVariant = ColorKt.Color(4282337605L);
        long lightSurfaceContainer = ColorKt.Color(4293521644L);
        long lightSurfaceContainerHigh = ColorKt.Color(4293127142L);
        // Mirrors the dark call position for position; its 24th argument reuses the
        // darkOnSurfaceVariant literal, and it ends with the same two integers.
        lightColors = LightColorSchemeBridge.lightColorScheme(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, 0L, lightSecondary, 0L, 0L, 0L, lightTertiary, 0L, 0L, 0L, lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant, 0L, 0L, 0L, 0L, ColorKt.Color(4290759107L), 0L, 0L, lightSurfaceContainer, lightSurfaceContainerHigh, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 939007440, 65535);
        // Starts from the library's default token styles. headlineLarge is read but reaches only
        // the second half of the Typography arguments, because its slot in the first half gets a
        // newly built style.
        TextStyle displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
        TextStyle displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
        TextStyle displaySmall = TypographyTokens.INSTANCE.getDisplaySmall();
        TextStyle headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
        TextStyle headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
        TextStyle headlineSmall = TypographyTokens.INSTANCE.getHeadlineSmall();
        TextStyle titleLarge = TypographyTokens.INSTANCE.getTitleLarge();
        TextStyle titleMedium = TypographyTokens.INSTANCE.getTitleMedium();
        TextStyle titleSmall = TypographyTokens.INSTANCE.getTitleSmall();
        TextStyle bodyLarge = TypographyTokens.INSTANCE.getBodyLarge();
        TextStyle bodyMedium = TypographyTokens.INSTANCE.getBodyMedium();
        TextStyle bodySmall = TypographyTokens.INSTANCE.getBodySmall();
        TextStyle labelLarge = TypographyTokens.INSTANCE.getLabelLarge();
        TextStyle labelMedium = TypographyTokens.INSTANCE.getLabelMedium();
        TextStyle labelSmall = TypographyTokens.INSTANCE.getLabelSmall();
        // One semi-bold weight object is shared by the three copied styles below.
        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        // The first fifteen arguments are the customized set. displaySmall, headlineMedium and
        // titleLarge are copies with semiBold weight, the headlineLarge slot gets a new bold style
        // at 40 sp with a further 46 sp value, and the rest are the tokens as read. The second
        // fifteen pass all fifteen tokens unchanged, so edits to the first group never reach them.
        typography = new Typography(displayLarge, displayMedium, TextStyleBridge.copy(displaySmall, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211), TextStyleBridge.textStyle(0L, TextUnitKt.getSp(40), FontWeight.Companion.getBold(), 0L, 0, TextUnitKt.getSp(46), 16646137), TextStyleBridge.copy(headlineMedium, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211), headlineSmall, TextStyleBridge.copy(titleLarge, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211), titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }

    /**
     * composer must be the active Composer and changed carries the caller's change flags; content
     * is handed on to the theme bridge and captured for restarts.
     */
    public static final void AppTheme(boolean darkTheme, ComposableLambda content, Composer composer, int changed) {
        ColorScheme colorScheme;
        // The integer key names this restart group, which must be closed by the endRestartGroup
        // call at the end on every path, including the skip path.
        composer.startRestartGroup(-832867854);
        // Forcing bit value 2 into dirty means the test below can fail only when changed carries
        // bit value 16. For example, changed 0 gives dirty 2, and 2 & 19 is 2, not 18, so the body
        // runs. Changed 16 gives dirty 18, and 18 & 19 equals 18, so shouldExecute may skip.
        int dirty = changed | 2;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startDefaults();
            // If changed has bit value 1 set and the composer's defaults are still valid, default
            // evaluation is skipped and the caller's darkTheme is kept. Otherwise darkTheme is
            // recomputed from the current Configuration and whatever value was passed is
            // discarded.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Follow the system night mode
                darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            composer.endDefaults();
            // Read after endDefaults; every dynamic-color branch uses this context, while the
            // fallback below Android 12 does not.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Android 12+ uses dynamic colors; Android 14+ reads them from the system color resources
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (darkTheme) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Reads each role from the platform's system color resources. The 5th,
                        // 21st and 22nd arguments take the light-mode primary, surface and
                        // onSurface, the 25th is 0L, and the fixed colors from the 33rd on have no
                        // dark or light variant.
                        colorScheme = DarkColorSchemeBridge.darkColorScheme(ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_container_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_container_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_container_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_container_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_container_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_container_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_background_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_background_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_surface_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_variant_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_surface_variant_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_surface_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_outline_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_outline_variant_dark), 0L, ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_bright_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_high_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_highest_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_low_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_lowest_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_dim_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_fixed_dim), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_fixed_variant), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_fixed_dim), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_fixed_variant), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_fixed_dim), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // On Android 12 and 13 the scheme comes from tonal levels of a palette
                        // read from the context; each TonalPaletteBridge call picks one tone by
                        // its number.
                        TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                        // Dark roles mostly use light tones, such as primary80 first and primary20
                        // second. Background and surface both take neutralVariant6, and the last
                        // twelve colors use the same tones as the light tonal branch.
                        colorScheme = DarkColorSchemeBridge.darkColorScheme(TonalPaletteBridge.primary80(palette), TonalPaletteBridge.primary20(palette), TonalPaletteBridge.primary30(palette), TonalPaletteBridge.primary90(palette), TonalPaletteBridge.primary40(palette), TonalPaletteBridge.secondary80(palette), TonalPaletteBridge.secondary20(palette), TonalPaletteBridge.secondary30(palette), TonalPaletteBridge.secondary90(palette), TonalPaletteBridge.tertiary80(palette), TonalPaletteBridge.tertiary20(palette), TonalPaletteBridge.tertiary30(palette), TonalPaletteBridge.tertiary90(palette), TonalPaletteBridge.neutralVariant6(palette), TonalPaletteBridge.neutralVariant90(palette), TonalPaletteBridge.neutralVariant6(palette), TonalPaletteBridge.neutralVariant90(palette), TonalPaletteBridge.neutralVariant30(palette), TonalPaletteBridge.neutralVariant80(palette), TonalPaletteBridge.primary80(palette), TonalPaletteBridge.neutralVariant90(palette), TonalPaletteBridge.neutralVariant20(palette), TonalPaletteBridge.neutralVariant60(palette), TonalPaletteBridge.neutralVariant30(palette), TonalPaletteBridge.neutralVariant0(palette), TonalPaletteBridge.neutralVariant24(palette), TonalPaletteBridge.neutralVariant12(palette), TonalPaletteBridge.neutralVariant17(palette), TonalPaletteBridge.neutralVariant22(palette), TonalPaletteBridge.neutralVariant10(palette), TonalPaletteBridge.neutralVariant4(palette), TonalPaletteBridge.neutralVariant6(palette), TonalPaletteBridge.primary90(palette), TonalPaletteBridge.primary80(palette), TonalPaletteBridge.primary10(palette), TonalPaletteBridge.primary30(palette), TonalPaletteBridge.secondary90(palette), TonalPaletteBridge.secondary80(palette), TonalPaletteBridge.secondary10(palette), TonalPaletteBridge.secondary30(palette), TonalPaletteBridge.tertiary90(palette), TonalPaletteBridge.tertiary80(palette), TonalPaletteBridge.tertiary10(palette), TonalPaletteBridge.tertiary30(palette), 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Mirrors the Android 14 dark call with each resource swapped to its light
                    // form. The 5th, 21st and 22nd arguments again take the opposite mode, here
                    // primary, surface and onSurface from the dark set.
                    colorScheme = LightColorSchemeBridge.lightColorScheme(ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_container_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_container_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_container_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_container_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_container_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_container_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_background_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_background_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_surface_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_variant_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_surface_variant_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_surface_dark), ColorResourceHelperBridge.getColor(context, android.R.color.system_outline_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_outline_variant_light), 0L, ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_bright_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_high_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_highest_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_low_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_container_lowest_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_surface_dim_light), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_primary_fixed_dim), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_primary_fixed_variant), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_secondary_fixed_dim), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_secondary_fixed_variant), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_tertiary_fixed_dim), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_fixed), ColorResourceHelperBridge.getColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                    // Light roles mostly use dark tones, primary40 first and primary100 second,
                    // with background and surface both at neutralVariant98. The trailing integers
                    // match the dark tonal call and differ from those of the resource calls.
                    colorScheme = LightColorSchemeBridge.lightColorScheme(TonalPaletteBridge.primary40(palette), TonalPaletteBridge.primary100(palette), TonalPaletteBridge.primary90(palette), TonalPaletteBridge.primary10(palette), TonalPaletteBridge.primary80(palette), TonalPaletteBridge.secondary40(palette), TonalPaletteBridge.secondary100(palette), TonalPaletteBridge.secondary90(palette), TonalPaletteBridge.secondary10(palette), TonalPaletteBridge.tertiary40(palette), TonalPaletteBridge.tertiary100(palette), TonalPaletteBridge.tertiary90(palette), TonalPaletteBridge.tertiary10(palette), TonalPaletteBridge.neutralVariant98(palette), TonalPaletteBridge.neutralVariant10(palette), TonalPaletteBridge.neutralVariant98(palette), TonalPaletteBridge.neutralVariant10(palette), TonalPaletteBridge.neutralVariant90(palette), TonalPaletteBridge.neutralVariant30(palette), TonalPaletteBridge.primary40(palette), TonalPaletteBridge.neutralVariant20(palette), TonalPaletteBridge.neutralVariant95(palette), TonalPaletteBridge.neutralVariant50(palette), TonalPaletteBridge.neutralVariant80(palette), TonalPaletteBridge.neutralVariant0(palette), TonalPaletteBridge.neutralVariant98(palette), TonalPaletteBridge.neutralVariant94(palette), TonalPaletteBridge.neutralVariant92(palette), TonalPaletteBridge.neutralVariant90(palette), TonalPaletteBridge.neutralVariant96(palette), TonalPaletteBridge.neutralVariant100(palette), TonalPaletteBridge.neutralVariant87(palette), TonalPaletteBridge.primary90(palette), TonalPaletteBridge.primary80(palette), TonalPaletteBridge.primary10(palette), TonalPaletteBridge.primary30(palette), TonalPaletteBridge.secondary90(palette), TonalPaletteBridge.secondary80(palette), TonalPaletteBridge.secondary10(palette), TonalPaletteBridge.secondary30(palette), TonalPaletteBridge.tertiary90(palette), TonalPaletteBridge.tertiary80(palette), TonalPaletteBridge.tertiary10(palette), TonalPaletteBridge.tertiary30(palette), 62914560, 0);
                }
            } else {
                // Below Android 12 the static schemes from the class initializer are used, so the
                // context read above does not affect the result.
                colorScheme = darkTheme ? darkColors : lightColors;
            }
            // The same typography is passed whatever scheme was chosen; the null second argument
            // and the final integer go to the bridge unchanged.
            MaterialThemeBridge.materialTheme(colorScheme, null, typography, content, composer, 3456);
        } else {
            // Skipping keeps the content emitted before and leaves darkTheme as passed, so the
            // restart lambda below captures the caller's value.
            composer.skipToGroupEnd();
        }
        // Registers the restart lambda used on recomposition
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to update; in that case no restart
        // lambda is registered.
        if (scope != null) {
            // Captures darkTheme after any recomputation above, and the original changed rather
            // than dirty, so a restart reruns AppTheme through ThemeComposable kind 0.
            scope.updateScope(new ThemeComposable(darkTheme, content, changed, 0));
        }
    }
}
