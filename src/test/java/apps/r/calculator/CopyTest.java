/*
 * Builds the Copy activity with a history file written beforehand, or with none. It checks what
 * lands on the clipboard, which toast is shown, and that the activity finishes straight after
 * setup in both cases.
 */
package apps.r.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CopyTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

    @Test
    public void copiesTheNewestResult() throws IOException {
        // Written to the files directory under "history", where the history is loaded from. The
        // blank middle line is skipped, and the newest line, "6*7 = 42", yields "42".
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "history"))) {
            writer.write("1+1=2\n\n6*7 = 42\n");
        }
        Activity activity = Robolectric.buildActivity(Copy.class).setup().get();
        // Compares the text of the first item of the primary clip.
        assertEquals("42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noHistoryLeavesTheClipboard() {
        // A fresh test environment has no history file, so nothing is copied and the no_history
        // toast is shown instead.
        Activity activity = Robolectric.buildActivity(Copy.class).setup().get();
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals(context.getString(R.string.no_history), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
