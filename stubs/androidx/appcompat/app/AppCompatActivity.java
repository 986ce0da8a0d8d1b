// Stand-in for the support library's AppCompatActivity, which can't be had here: a plain
// framework Activity (the colour picker uses only Activity members and the framework action bar).
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
