/*
 * Checks CalculatorSettings against the default SharedPreferences under Robolectric. It covers the
 * round trip of theme and settings theme and the colours of the stored theme, and the fall back to
 * light green for unset or unknown names. It also checks the radians default, the mapping between
 * ids 1 to 15 and the theme names, and the order of sources that dark mode follows. Each test
 * assumes it starts with empty preferences, which Robolectric provides by giving every test a
 * fresh application.
 */
package apps.r.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CalculatorSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void storedThemeRoundTripsAndGivesItsColours() {
        // The theme is stored and read back as a style resource id, and the primary colours are
        // derived from it.
        CalculatorSettings.setTheme(context, R.style.Theme_Teal);
        assertEquals(R.style.Theme_Teal, CalculatorSettings.getTheme(context));
        assertEquals(context.getColor(R.color.colorPrimary_teal), CalculatorSettings.getColorPrimary(context));
        assertEquals(context.getColor(R.color.colorPrimaryLight_teal), CalculatorSettings.getColorPrimaryLight(context));
        CalculatorSettings.setSettingsTheme(context, R.style.SettingsTheme_Teal);
        assertEquals(R.style.SettingsTheme_Teal, CalculatorSettings.getSettingsTheme(context));
    }

    @Test
    public void unknownOrUnsetThemeFallsBackToLightGreen() {
        // Nothing is stored yet, so both getters give their light-green defaults.
        assertEquals(R.style.Theme_LightGreen, CalculatorSettings.getTheme(context));
        assertEquals(R.style.SettingsTheme_LightGreen, CalculatorSettings.getSettingsTheme(context));
        // Writes names with no matching style straight under the upper-case keys, and the getters
        // fall back to light green rather than failing.
        preferences.edit().putString("THEME", "Theme.Gold").putString("SETTINGSTHEME", "SettingsTheme.Gold").commit();
        assertEquals(R.style.Theme_LightGreen, CalculatorSettings.getTheme(context));
        assertEquals(R.style.SettingsTheme_LightGreen, CalculatorSettings.getSettingsTheme(context));
        assertEquals(context.getColor(R.color.colorPrimary_light_green), CalculatorSettings.getColorPrimary(context));
        assertEquals(context.getColor(R.color.colorPrimaryLight_light_green), CalculatorSettings.getColorPrimaryLight(context));
    }

    @Test
    public void radiansUntilDisabled() {
        // Radians are on until they are turned off.
        assertTrue(CalculatorSettings.useRadians(context));
        CalculatorSettings.setRadiansEnabled(context, false);
        assertFalse(CalculatorSettings.useRadians(context));
    }

    @Test
    public void colourIdsAndThemesAgree() {
        // For each id, the resource entry names of both styles must map back to that id's string.
        // The settings style's name must be "SettingsTheme." followed by the theme's own suffix,
        // so "Theme.Teal" pairs with "SettingsTheme.Teal".
        for (int id = 1; id <= 15; id++) {
            String name = context.getResources().getResourceEntryName(CalculatorSettings.getThemeFromId(id));
            String settingsName = context.getResources().getResourceEntryName(CalculatorSettings.getSettingsThemeFromId(id));
            assertEquals(String.valueOf(id), CalculatorSettings.getThemeId(name));
            assertEquals(String.valueOf(id), CalculatorSettings.getThemeId(settingsName));
            assertEquals("SettingsTheme." + name.substring("Theme.".length()), settingsName);
        }
        // Id 14 gives light green as its own theme. Ids 16 and 0 lie outside 1 to 15 and fall back
        // to the same style.
        assertEquals(R.style.Theme_LightGreen, CalculatorSettings.getThemeFromId(14));
        assertEquals(R.style.Theme_LightGreen, CalculatorSettings.getThemeFromId(16));
        assertEquals(R.style.SettingsTheme_LightGreen, CalculatorSettings.getSettingsThemeFromId(0));
    }

    @Test
    public void darkModeFollowsThemeThenDarkModeKeyThenTheSystem() {
        // The lower-case "theme" key is a different key from "THEME". Stored "1" forces dark mode
        // off even when dark_mode is true, and "2" forces it on even when dark_mode is false.
        // Without "theme", dark_mode decides, and with neither key the system night setting
        // decides, which is day here.
        assertFalse(CalculatorSettings.getDarkMode(context));
        preferences.edit().putBoolean("dark_mode", true).commit();
        assertTrue(CalculatorSettings.getDarkMode(context));
        preferences.edit().putString("theme", "1").commit();
        assertFalse(CalculatorSettings.getDarkMode(context));
        preferences.edit().putString("theme", "2").putBoolean("dark_mode", false).commit();
        assertTrue(CalculatorSettings.getDarkMode(context));
        preferences.edit().remove("theme").commit();
        assertFalse(CalculatorSettings.getDarkMode(context));
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeFollowsTheSystemWithNeitherKey() {
        assertTrue(CalculatorSettings.getDarkMode(context));
    }
}
