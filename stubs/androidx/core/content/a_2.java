// Stand-in for the support library's renamed context helper: hands on to the framework calls.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    /** The context's colour for the given resource id. */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }

    /** The context's drawable for the given resource id. */
    public static Drawable e(Context context, int id) {
        return context.getDrawable(id);
    }
}
