/*
 * Screen that lets the user pick one of fifteen accent colours and apply it to the app. onCreate
 * themes the window from the stored settings style, binds the fifteen ColorBall views and the
 * Apply button to onClick, and marks the ball for the stored "calculator_color" id. Each ball
 * click updates the selection, the ColorPreview accent and the pending id in chosenColor. Apply
 * saves that id, sets both styles through CalculatorSettings and recreates the screen, which then
 * starts from the new settings style. The activity also serves as the preview's Listener, sizing
 * its own text in onTextSize.
 */
package apps.r.calculator;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import apps.r.calculator.util.PhUtils;
import apps.r.calculator.view.ColorBall;
import apps.r.calculator.view.ColorPreview;

import java.util.Objects;

public class ColorPickerActivity extends AppCompatActivity implements View.OnClickListener, ColorPreview.Listener {

    private ColorPreview colorPreview;
    private TextView mColorText;
    private Button mApply;
    private ColorBall colorAmber;
    private ColorBall colorOrange;
    private ColorBall colorDeepOrange;
    private ColorBall colorRed;
    private ColorBall colorPink;
    private ColorBall colorPurple;
    private ColorBall colorDeepPurple;
    private ColorBall colorIndigo;
    private ColorBall colorBlue;
    private ColorBall colorLightBlue;
    private ColorBall colorCyan;
    private ColorBall colorTeal;
    private ColorBall colorGreen;
    private ColorBall colorLightGreen;
    private ColorBall colorLime;
    /**
     * Pending colour id, a string from "1" to "15" in the same numbering as
     * CalculatorSettings.getThemeFromId; it is seeded from the stored preference in onCreate and
     * compared against it on Apply.
     */
    private String chosenColor;

    /**
     * Unchecks all fifteen balls and then checks the given one, so only one shows as selected; it
     * needs the fields bound in onCreate first.
     */
    private void check(ColorBall colorBall) {
        colorAmber.setChecked(false);
        colorOrange.setChecked(false);
        colorDeepOrange.setChecked(false);
        colorRed.setChecked(false);

        colorPink.setChecked(false);
        colorPurple.setChecked(false);
        colorDeepPurple.setChecked(false);
        colorIndigo.setChecked(false);
        colorBlue.setChecked(false);

        colorLightBlue.setChecked(false);
        colorCyan.setChecked(false);
        colorTeal.setChecked(false);
        colorGreen.setChecked(false);
        colorLightGreen.setChecked(false);
        colorLime.setChecked(false);

        colorBall.setChecked(true);
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap for the
     * TaskDescription constructor used before Android P. setBounds comes first because a drawable
     * draws only inside its bounds.
     */
    private static Bitmap draw(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Each ball case keeps the checked view, the preview colour and the pending id in step; the id
     * becomes the stored choice only when Apply is pressed.
     */
    @Override
    public void onClick(View v) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        switch (v.getId()) {
            case R.id.color_amber: {
                check(colorAmber);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_amber));
                chosenColor = "1";
                break;
            }

            case R.id.color_orange: {
                check(colorOrange);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_orange));
                chosenColor = "2";
                break;
            }

            case R.id.color_deep_orange: {
                check(colorDeepOrange);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_deep_orange));
                chosenColor = "3";
                break;
            }

            case R.id.color_red: {
                check(colorRed);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_red));
                chosenColor = "4";
                break;
            }

            case R.id.color_pink: {
                check(colorPink);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_pink));
                chosenColor = "5";
                break;
            }

            case R.id.color_purple: {
                check(colorPurple);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_purple));
                chosenColor = "6";
                break;
            }

            case R.id.color_deep_purple: {
                check(colorDeepPurple);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_deep_purple));
                chosenColor = "7";
                break;
            }

            case R.id.color_indigo: {
                check(colorIndigo);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_indigo));
                chosenColor = "8";
                break;
            }

            case R.id.color_blue: {
                check(colorBlue);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_blue));
                chosenColor = "9";
                break;
            }

            case R.id.color_light_blue: {
                check(colorLightBlue);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_light_blue));
                chosenColor = "10";
                break;
            }

            case R.id.color_cyan: {
                check(colorCyan);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_cyan));
                chosenColor = "11";
                break;
            }

            case R.id.color_teal: {
                check(colorTeal);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_teal));
                chosenColor = "12";
                break;
            }

            case R.id.color_green: {
                check(colorGreen);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_green));
                chosenColor = "13";
                break;
            }

            case R.id.color_light_green: {
                check(colorLightGreen);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_light_green));
                chosenColor = "14";
                break;
            }

            case R.id.color_lime: {
                check(colorLime);
                colorPreview.setAccentColor(getColor(R.color.colorAccent_lime));
                chosenColor = "15";
                break;
            }

            // Apply with the value already stored closes the screen. A different value is written
            // under "calculator_color", handed on to the app's themes, and the screen is recreated
            // in its colour.
            case R.id.apply: {
                if (chosenColor.equals(sharedPreferences.getString("calculator_color", "14"))) {
                    finish();
                } else {
                    sharedPreferences.edit().putString("calculator_color", chosenColor).apply();
                    // One id picks both styles from matching tables; for example "14" has no case
                    // in either lookup and lands on the light green defaults.
                    int id = Integer.parseInt(chosenColor);
                    CalculatorSettings.setTheme(this, CalculatorSettings.getThemeFromId(id));
                    CalculatorSettings.setSettingsTheme(this, CalculatorSettings.getSettingsThemeFromId(id));
                    // recreate() runs onCreate again, which reads the settings style just stored;
                    // apply() has already updated the in-memory preferences, so the new value is
                    // seen.
                    recreate();
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate and setContentView so that the chosen style,
        // and the attributes resolved below, apply to this window.
        setTheme(CalculatorSettings.getSettingsTheme(this));
        // colorPrimary and appIcon are read from the style just set, giving the colour and icon
        // used for the task description.
        TypedValue colorPrimary = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, colorPrimary, true);
        int color = colorPrimary.data;
        TypedValue icon = new TypedValue();
        getTheme().resolveAttribute(R.attr.appIcon, icon, true);
        int resId = icon.resourceId;
        ActivityManager.TaskDescription taskDescription;
        // From Android P, TaskDescription accepts the icon's resource id; earlier versions need a
        // bitmap, which draw produces.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            taskDescription = new ActivityManager.TaskDescription(getString(R.string.app_name), resId, color);
        } else {
            Drawable drawable = getDrawable(resId);
            Objects.requireNonNull(drawable);
            Bitmap bitmap = draw(drawable);
            taskDescription = new ActivityManager.TaskDescription(getString(R.string.app_name), bitmap, color);
        }
        setTaskDescription(taskDescription);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_picker);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The status bar is tinted with the primary colour only on Android 12 and later or on
        // devices whose manufacturer string is "samsung"; elsewhere it is left to the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || Build.MANUFACTURER.equals("samsung")) {
            getWindow().setStatusBarColor(CalculatorSettings.getColorPrimary(this));
        }
        colorPreview = findViewById(R.id.color_picker);
        // The preview starts in the current primary colour until a ball is clicked.
        colorPreview.setAccentColor(CalculatorSettings.getColorPrimary(this));
        colorAmber = findViewById(R.id.color_amber);
        colorOrange = findViewById(R.id.color_orange);
        colorDeepOrange = findViewById(R.id.color_deep_orange);
        colorRed = findViewById(R.id.color_red);
        colorPink = findViewById(R.id.color_pink);
        colorPurple = findViewById(R.id.color_purple);
        colorDeepPurple = findViewById(R.id.color_deep_purple);
        colorIndigo = findViewById(R.id.color_indigo);
        colorBlue = findViewById(R.id.color_blue);
        colorLightBlue = findViewById(R.id.color_light_blue);
        colorCyan = findViewById(R.id.color_cyan);
        colorTeal = findViewById(R.id.color_teal);
        colorGreen = findViewById(R.id.color_green);
        colorLightGreen = findViewById(R.id.color_light_green);
        colorLime = findViewById(R.id.color_lime);
        colorAmber.setColor(getColor(R.color.colorAccent_amber));
        colorOrange.setColor(getColor(R.color.colorAccent_orange));
        colorDeepOrange.setColor(getColor(R.color.colorAccent_deep_orange));
        colorRed.setColor(getColor(R.color.colorAccent_red));
        colorPink.setColor(getColor(R.color.colorAccent_pink));
        colorPurple.setColor(getColor(R.color.colorAccent_purple));
        colorDeepPurple.setColor(getColor(R.color.colorAccent_deep_purple));
        colorIndigo.setColor(getColor(R.color.colorAccent_indigo));
        colorBlue.setColor(getColor(R.color.colorAccent_blue));
        colorLightBlue.setColor(getColor(R.color.colorAccent_light_blue));
        colorCyan.setColor(getColor(R.color.colorAccent_cyan));
        colorTeal.setColor(getColor(R.color.colorAccent_teal));
        colorGreen.setColor(getColor(R.color.colorAccent_green));
        colorLightGreen.setColor(getColor(R.color.colorAccent_light_green));
        colorLime.setColor(getColor(R.color.colorAccent_lime));
        colorAmber.setOnClickListener(this);
        colorOrange.setOnClickListener(this);
        colorDeepOrange.setOnClickListener(this);
        colorRed.setOnClickListener(this);
        colorPink.setOnClickListener(this);
        colorPurple.setOnClickListener(this);
        colorDeepPurple.setOnClickListener(this);
        colorIndigo.setOnClickListener(this);
        colorBlue.setOnClickListener(this);
        colorLightBlue.setOnClickListener(this);
        colorCyan.setOnClickListener(this);
        colorTeal.setOnClickListener(this);
        colorGreen.setOnClickListener(this);
        colorLightGreen.setOnClickListener(this);
        colorLime.setOnClickListener(this);
        mColorText = findViewById(R.id.color_text);
        mApply = findViewById(R.id.apply);
        mApply.setOnClickListener(this);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The keep-screen-on flag is set or cleared each time, so a change to keep_screen_on takes
        // effect whenever this screen is created again.
        if (sharedPreferences.getBoolean("keep_screen_on", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // An unset preference counts as "14", the same default compared on Apply; a stored value
        // outside "1" to "15" matches no case and leaves no ball checked.
        chosenColor = sharedPreferences.getString("calculator_color", "14");
        switch (chosenColor) {
            case "1":
                check(colorAmber);
                break;
            case "2":
                check(colorOrange);
                break;
            case "3":
                check(colorDeepOrange);
                break;
            case "4":
                check(colorRed);
                break;
            case "5":
                check(colorPink);
                break;
            case "6":
                check(colorPurple);
                break;
            case "7":
                check(colorDeepPurple);
                break;
            case "8":
                check(colorIndigo);
                break;
            case "9":
                check(colorBlue);
                break;
            case "10":
                check(colorLightBlue);
                break;
            case "11":
                check(colorCyan);
                break;
            case "12":
                check(colorTeal);
                break;
            case "13":
                check(colorGreen);
                break;
            case "14":
                check(colorLightGreen);
                break;
            case "15":
                check(colorLime);
                break;
        }
        HorizontalScrollView scrollView = findViewById(R.id.scroll_view);
        // Scrolls the row of balls fully to the right half a second after creation.
        scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_RIGHT), 500);
        PhUtils.showInterstitialAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen without saving the pending colour.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview is started and stopped along with the activity's visible lifetime, with this
        // activity passed in as its Listener.
        colorPreview.start(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        colorPreview.stop();
    }

    @Override
    public void onTextSize(float size) {
        // Multiplies 42 by size, subtracts 0.5 and divides by display density; for example size 1
        // at density 2 gives (42 − 0.5) / 2 = 20.75, which setTextSize takes as sp for both the
        // label and the button.
        final float sp = (42 * size - 0.5F) / getResources().getDisplayMetrics().density;
        mColorText.setTextSize(sp);
        mApply.setTextSize(sp);
    }
}
