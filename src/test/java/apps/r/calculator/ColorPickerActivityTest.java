/*
 * Drives the colour picker activity under Robolectric. Tapping a ball moves the single check and
 * sets the preview's accent. Apply either stores the new choice and recreates the activity in that
 * theme, or closes it when the choice is unchanged or unknown. The up button, the keep-screen-on
 * flag and the text scaling driven by the preview's width are checked too. Ad requests are seen
 * through log lines under the ad SDK's tag.
 */
package apps.r.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import apps.r.calculator.view.ColorBall;
import apps.r.calculator.view.ColorPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerActivityTest {

    /**
     * The fifteen swatch ids; checkedBall looks at these and no others.
     */
    private static final int[] BALLS = {R.id.color_amber, R.id.color_orange, R.id.color_deep_orange,
            R.id.color_red, R.id.color_pink, R.id.color_purple, R.id.color_deep_purple, R.id.color_indigo,
            R.id.color_blue, R.id.color_light_blue, R.id.color_cyan, R.id.color_teal, R.id.color_green,
            R.id.color_light_green, R.id.color_lime};

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Gives the id of the checked ball, or 0 when none is checked, and fails the test if two are
     * checked.
     */
    private static int checkedBall(Activity activity) {
        int checked = 0;
        for (int id : BALLS) {
            if (((ColorBall) activity.findViewById(id)).isChecked()) {
                assertEquals("one ball checked at most", 0, checked);
                checked = id;
            }
        }
        return checked;
    }

    /**
     * Resolves colorPrimary through the activity's own theme, so the value shows which theme the
     * activity was really created with.
     */
    private static int themeColorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void tapTealApplyRecreatesInTealThenApplyAgainCloses() {
        ActivityController<ColorPickerActivity> controller = Robolectric.buildActivity(ColorPickerActivity.class).setup();
        Activity activity = controller.get();
        assertFalse("interstitial requested", ShadowLog.getLogsForTag("PremiumHelper").isEmpty());
        // With no stored colour, light green is both checked and applied.
        assertEquals(R.id.color_light_green, checkedBall(activity));
        assertEquals(context.getColor(R.color.colorPrimary_light_green), themeColorPrimary(activity));

        activity.findViewById(R.id.color_teal).performClick();
        assertEquals(R.id.color_teal, checkedBall(activity));
        assertEquals(context.getColor(R.color.colorAccent_teal),
                ((ColorPreview) activity.findViewById(R.id.color_picker)).getAccentColor());

        activity.findViewById(R.id.apply).performClick();
        // Runs the work posted to the main looper before the stored value and the new activity are
        // checked.
        ShadowLooper.idleMainLooper();
        // Apply has stored teal's id as the string "12", and the settings now give teal's primary
        // colour.
        assertEquals("12", preferences.getString("calculator_color", null));
        assertEquals(context.getColor(R.color.colorPrimary_teal), CalculatorSettings.getColorPrimary(context));
        // The controller now holds a new instance that is not finishing, so the activity was
        // recreated rather than closed.
        Activity recreated = controller.get();
        assertNotEquals(activity, recreated);
        assertFalse(recreated.isFinishing());
        assertEquals(context.getColor(R.color.colorPrimary_teal), themeColorPrimary(recreated));
        assertEquals(R.id.color_teal, checkedBall(recreated));

        // Applying the colour that is already stored closes the activity.
        recreated.findViewById(R.id.apply).performClick();
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void unknownStoredColourChecksNoBallAndApplyCloses() {
        // "99" matches no ball, so none is checked. Apply then closes the activity and leaves "99"
        // in place.
        preferences.edit().putString("calculator_color", "99").commit();
        Activity activity = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        assertEquals(0, checkedBall(activity));
        activity.findViewById(R.id.apply).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("99", preferences.getString("calculator_color", null));
    }

    @Test
    public void upCloses() {
        Activity activity = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepScreenOnSetsTheWindowFlag() {
        // Masking with the flag isolates its bit. The preference is read when an activity is
        // built, so a second activity is built after storing it.
        int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        Activity off = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        assertEquals(0, off.getWindow().getAttributes().flags & flag);
        preferences.edit().putBoolean("keep_screen_on", true).commit();
        Activity on = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        assertEquals(flag, on.getWindow().getAttributes().flags & flag);
    }

    @Test
    public void previewSizeSetsTextSizeWhileStartedOnly() {
        ActivityController<ColorPickerActivity> controller = Robolectric.buildActivity(ColorPickerActivity.class).setup();
        Activity activity = controller.get();
        View preview = activity.findViewById(R.id.color_picker);
        TextView label = activity.findViewById(R.id.color_text);
        Button apply = activity.findViewById(R.id.apply);
        assertTrue(preview.getWidth() > 0);
        // Text size is 42 times the preview's scale, minus 0.5: a 720-pixel-wide preview gives 42
        // * 1 - 0.5 = 41.5.
        float expected = 42 * preview.getWidth() / ColorPreview.REFERENCE_WIDTH - 0.5F;
        assertEquals(expected, label.getTextSize(), 0.01);
        assertEquals(expected, apply.getTextSize(), 0.01);

        // While stopped, a relayout to 1440 pixels reports nothing and the size stays the same.
        // Starting again reports 1440 / 720 = 2, which gives 42 * 2 - 0.5 = 83.5.
        controller.pause().stop();
        preview.layout(0, 0, 1440, 100);
        assertEquals(expected, apply.getTextSize(), 0.01);
        controller.start();
        assertEquals(42 * 2 - 0.5F, apply.getTextSize(), 0.01);
    }
}
