// Stand-in for the support library's AppCompatActivity, which can't be had here: a plain
// framework Activity whose support action bar hands on to the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        // Builds a new wrapper on every call, while AppCompat returns one kept bar.
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
