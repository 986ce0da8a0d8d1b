/*
 * Puts the given text on the system clipboard as a plain-text clip with no label and shows a short
 * confirmation toast.
 */
package apps.r.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

class Clipboard {

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(context, context.getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
    }
}
