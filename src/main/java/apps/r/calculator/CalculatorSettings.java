/*
 * Stores and reads the calculator's display preferences in the default SharedPreferences: angle
 * unit, the chosen main and settings styles, and the light or dark choice. Styles are saved by
 * resource entry name rather than by integer id, and on read they are resolved back through
 * getIdentifier, falling back to the light green styles. The colour-picker ids "1" to "15" tie the
 * pieces together. getThemeFromId and getSettingsThemeFromId turn an id into a style, getThemeId
 * turns a style name back into an id, and the two colour getters switch on the stored name.
 * getDarkMode combines a stored choice with the system night-mode flag.
 */
package apps.r.calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

public class CalculatorSettings {

    /**
     * Key holding the entry name of the main style; written by setTheme and read by getTheme and
     * getThemeAsString.
     */
    private static final String THEME = "THEME";
    /**
     * Key holding the entry name of the settings style; written by setSettingsTheme and read by
     * getSettingsTheme.
     */
    private static final String SETTINGSTHEME = "SETTINGSTHEME";
    /**
     * Key checked first by getDarkTheme, read as a string id.
     */
    private static final String DARK_THEME = "theme";
    /**
     * Boolean key consulted only when DARK_THEME is absent; getDarkTheme maps true to "2" and
     * false to "1".
     */
    private static final String DARK_MODE = "dark_mode";
    private static final String PREMIUM = "premium";

    /**
     * An unset preference counts as radians, because the default is true.
     */
    static boolean useRadians(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("USE_RADIANS", true);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following useRadians call already sees the new value.
     */
    static void setRadiansEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("USE_RADIANS", enabled)
                .apply();
    }

    /**
     * Reads the stored entry name, defaulting to that of Theme_LightGreen, and looks it up as a
     * style in this package. getIdentifier returns 0 for a name it cannot find, for example a
     * style renamed after it was saved, and that case falls back to Theme_LightGreen.
     */
    static int getTheme(Context context) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(THEME, context.getResources().getResourceEntryName(R.style.Theme_LightGreen));
        int id = context.getResources().getIdentifier(theme, "style", context.getPackageName());
        return id > 0 ? id : R.style.Theme_LightGreen;
    }

    /**
     * Stores the style's name rather than its integer id; getTheme turns the name back into an id
     * when it is read.
     */
    static void setTheme(Context context, int theme) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(THEME, context.getResources().getResourceEntryName(theme))
                .apply();
    }

    /**
     * Returns the raw stored name without checking that such a style exists; the colour getters
     * switch on this string.
     */
    static String getThemeAsString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(THEME, context.getResources().getResourceEntryName(R.style.Theme_LightGreen));
    }

    /**
     * Same lookup as getTheme, but for the SETTINGSTHEME key, falling back to
     * SettingsTheme_LightGreen.
     */
    static int getSettingsTheme(Context context) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SETTINGSTHEME, context.getResources().getResourceEntryName(R.style.SettingsTheme_LightGreen));
        int id = context.getResources().getIdentifier(theme, "style", context.getPackageName());
        return id > 0 ? id : R.style.SettingsTheme_LightGreen;
    }

    static void setSettingsTheme(Context context, int theme) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(SETTINGSTHEME, context.getResources().getResourceEntryName(theme))
                .apply();
    }

    /**
     * Picks the primary colour resource by the stored main style name, matching dotted names such
     * as "Theme.Amber", the entry-name form that setTheme writes. Any other name, including the
     * light green default, takes the light green colour, which Context.getColor then resolves.
     */
    static int getColorPrimary(Context context) {
        int color;
        switch (getThemeAsString(context)) {
            case "Theme.Amber": {
                color = R.color.colorPrimary_amber;
                break;
            }
            case "Theme.Orange": {
                color = R.color.colorPrimary_orange;
                break;
            }
            case "Theme.DeepOrange": {
                color = R.color.colorPrimary_deep_orange;
                break;
            }
            case "Theme.Red": {
                color = R.color.colorPrimary_red;
                break;
            }
            case "Theme.Pink": {
                color = R.color.colorPrimary_pink;
                break;
            }
            case "Theme.Purple": {
                color = R.color.colorPrimary_purple;
                break;
            }
            case "Theme.DeepPurple": {
                color = R.color.colorPrimary_deep_purple;
                break;
            }
            case "Theme.Indigo": {
                color = R.color.colorPrimary_indigo;
                break;
            }
            case "Theme.Blue": {
                color = R.color.colorPrimary_blue;
                break;
            }
            case "Theme.LightBlue": {
                color = R.color.colorPrimary_light_blue;
                break;
            }
            case "Theme.Cyan": {
                color = R.color.colorPrimary_cyan;
                break;
            }
            case "Theme.Teal": {
                color = R.color.colorPrimary_teal;
                break;
            }
            case "Theme.Green": {
                color = R.color.colorPrimary_green;
                break;
            }
            case "Theme.Lime": {
                color = R.color.colorPrimary_lime;
                break;
            }
            default:
                color = R.color.colorPrimary_light_green;
                break;
        }
        return context.getColor(color);
    }

    /**
     * Uses the same name-to-colour switch as getColorPrimary, for the light primary variants; when
     * a style is added, both switches must be extended together.
     */
    public static int getColorPrimaryLight(Context context) {
        int color;
        switch (getThemeAsString(context)) {
            case "Theme.Amber": {
                color = R.color.colorPrimaryLight_amber;
                break;
            }
            case "Theme.Orange": {
                color = R.color.colorPrimaryLight_orange;
                break;
            }
            case "Theme.DeepOrange": {
                color = R.color.colorPrimaryLight_deep_orange;
                break;
            }
            case "Theme.Red": {
                color = R.color.colorPrimaryLight_red;
                break;
            }
            case "Theme.Pink": {
                color = R.color.colorPrimaryLight_pink;
                break;
            }
            case "Theme.Purple": {
                color = R.color.colorPrimaryLight_purple;
                break;
            }
            case "Theme.DeepPurple": {
                color = R.color.colorPrimaryLight_deep_purple;
                break;
            }
            case "Theme.Indigo": {
                color = R.color.colorPrimaryLight_indigo;
                break;
            }
            case "Theme.Blue": {
                color = R.color.colorPrimaryLight_blue;
                break;
            }
            case "Theme.LightBlue": {
                color = R.color.colorPrimaryLight_light_blue;
                break;
            }
            case "Theme.Cyan": {
                color = R.color.colorPrimaryLight_cyan;
                break;
            }
            case "Theme.Teal": {
                color = R.color.colorPrimaryLight_teal;
                break;
            }
            case "Theme.Green": {
                color = R.color.colorPrimaryLight_green;
                break;
            }
            case "Theme.Lime": {
                color = R.color.colorPrimaryLight_lime;
                break;
            }
            default:
                color = R.color.colorPrimaryLight_light_green;
                break;
        }
        return context.getColor(color);
    }

    /**
     * Maps a colour-picker id to a main style, for example 9 to Theme_Blue. Id 14 has no case of
     * its own, so it falls to the default Theme_LightGreen, as do 0, negative ids and anything
     * above 15.
     */
    static int getThemeFromId(int id) {
        int theme;
        switch (id) {
            case 1:
                theme = R.style.Theme_Amber;
                break;
            case 2:
                theme = R.style.Theme_Orange;
                break;
            case 3:
                theme = R.style.Theme_DeepOrange;
                break;
            case 4:
                theme = R.style.Theme_Red;
                break;
            case 5:
                theme = R.style.Theme_Pink;
                break;
            case 6:
                theme = R.style.Theme_Purple;
                break;
            case 7:
                theme = R.style.Theme_DeepPurple;
                break;
            case 8:
                theme = R.style.Theme_Indigo;
                break;
            case 9:
                theme = R.style.Theme_Blue;
                break;
            case 10:
                theme = R.style.Theme_LightBlue;
                break;
            case 11:
                theme = R.style.Theme_Cyan;
                break;
            case 12:
                theme = R.style.Theme_Teal;
                break;
            case 13:
                theme = R.style.Theme_Green;
                break;
            case 15:
                theme = R.style.Theme_Lime;
                break;
            default:
                theme = R.style.Theme_LightGreen;
                break;
        }
        return theme;
    }

    /**
     * Uses the same id table as getThemeFromId, but for the settings styles, so one id applied to
     * both keeps the two styles in the same colour.
     */
    static int getSettingsThemeFromId(int id) {
        int theme;
        switch (id) {
            case 1:
                theme = R.style.SettingsTheme_Amber;
                break;
            case 2:
                theme = R.style.SettingsTheme_Orange;
                break;
            case 3:
                theme = R.style.SettingsTheme_DeepOrange;
                break;
            case 4:
                theme = R.style.SettingsTheme_Red;
                break;
            case 5:
                theme = R.style.SettingsTheme_Pink;
                break;
            case 6:
                theme = R.style.SettingsTheme_Purple;
                break;
            case 7:
                theme = R.style.SettingsTheme_DeepPurple;
                break;
            case 8:
                theme = R.style.SettingsTheme_Indigo;
                break;
            case 9:
                theme = R.style.SettingsTheme_Blue;
                break;
            case 10:
                theme = R.style.SettingsTheme_LightBlue;
                break;
            case 11:
                theme = R.style.SettingsTheme_Cyan;
                break;
            case 12:
                theme = R.style.SettingsTheme_Teal;
                break;
            case 13:
                theme = R.style.SettingsTheme_Green;
                break;
            case 15:
                theme = R.style.SettingsTheme_Lime;
                break;
            default:
                theme = R.style.SettingsTheme_LightGreen;
                break;
        }
        return theme;
    }

    /**
     * Works as the inverse of the id lookups: the main and the settings name of a colour both give
     * the same string id, for example "Theme.Teal" and "SettingsTheme.Teal" both give "12". Any
     * unlisted name, light green included, gives "14", which the id lookups send back to light
     * green.
     */
    static String getThemeId(String theme) {
        String id;
        switch (theme) {
            case "Theme.Amber":
            case "SettingsTheme.Amber": {
                id = "1";
                break;
            }
            case "Theme.Orange":
            case "SettingsTheme.Orange": {
                id = "2";
                break;
            }
            case "Theme.DeepOrange":
            case "SettingsTheme.DeepOrange": {
                id = "3";
                break;
            }
            case "Theme.Red":
            case "SettingsTheme.Red": {
                id = "4";
                break;
            }
            case "Theme.Pink":
            case "SettingsTheme.Pink": {
                id = "5";
                break;
            }
            case "Theme.Purple":
            case "SettingsTheme.Purple": {
                id = "6";
                break;
            }
            case "Theme.DeepPurple":
            case "SettingsTheme.DeepPurple": {
                id = "7";
                break;
            }
            case "Theme.Indigo":
            case "SettingsTheme.Indigo": {
                id = "8";
                break;
            }
            case "Theme.Blue":
            case "SettingsTheme.Blue": {
                id = "9";
                break;
            }
            case "Theme.LightBlue":
            case "SettingsTheme.LightBlue": {
                id = "10";
                break;
            }
            case "Theme.Cyan":
            case "SettingsTheme.Cyan": {
                id = "11";
                break;
            }
            case "Theme.Teal":
            case "SettingsTheme.Teal": {
                id = "12";
                break;
            }
            case "Theme.Green":
            case "SettingsTheme.Green": {
                id = "13";
                break;
            }
            case "Theme.Lime":
            case "SettingsTheme.Lime": {
                id = "15";
                break;
            }
            default:
                id = "14";
                break;
        }
        return id;
    }

    /**
     * A stored "1" forces light and "2" forces dark. Any other value falls through to the system
     * setting, reporting dark only when the current configuration's night bits equal
     * UI_MODE_NIGHT_YES.
     */
    public static boolean getDarkMode(Context context) {
        switch (getDarkTheme(context)) {
            case "1":
                return false;
            case "2":
                return true;
            default: {
                // Masking uiMode isolates the night bits from the UI-mode type bits that share the
                // same int.
                int nightModeFlags =
                        context.getResources().getConfiguration().uiMode &
                                Configuration.UI_MODE_NIGHT_MASK;
                return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
            }
        }
    }

    /**
     * Returns the dark choice as a string id, looking first at the string key, then at the boolean
     * key, then at the theme_default_value string resource. The boolean is read only when the
     * string key is absent, so once a string has been saved it always wins.
     */
    static String getDarkTheme(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPreferences.contains(DARK_THEME)) {
            return sharedPreferences.getString(DARK_THEME, context.getResources().getString(R.string.theme_default_value));
        } else if (sharedPreferences.contains(DARK_MODE)) {
            return sharedPreferences.getBoolean(DARK_MODE, false) ? "2" : "1";
        } else {
            return context.getResources().getString(R.string.theme_default_value);
        }
    }
}
