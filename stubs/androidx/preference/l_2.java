// Stand-in for the preference library's renamed helper: hands on to the framework's PreferenceManager.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class l_2 {

    /** The default shared preferences of the context's package. */
    public static SharedPreferences b(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
