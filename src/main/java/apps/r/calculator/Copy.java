/*
 * Activity with no layout that loads the saved history and copies the current entry's result to
 * the clipboard. When the history has no entries it shows a no-history toast instead, and in
 * either case it finishes at once.
 */
package apps.r.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import apps.r.math.History;
import apps.r.math.HistoryEntry;
import apps.r.math.Persist;

public class Copy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Persist persist = new Persist(this);
        persist.load();

        History history = persist.getHistory();
        if (history.getEntries().size() > 0) {
            HistoryEntry last = history.current();
            Clipboard.copy(getBaseContext(), last.getResult());
        } else {
            Toast.makeText(getBaseContext(), getString(R.string.no_history), Toast.LENGTH_SHORT).show();
        }

        finish();
    }
}
