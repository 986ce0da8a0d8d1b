/*
 * load fills a History that this object creates and owns, and getHistory returns that same object.
 * load must therefore run before the history holds anything. load never clears the list, so a
 * second call appends the file's lines again.
 */
package apps.r.math;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Loads the calculator's saved history: the text file "history" in the app's files directory,
 * one entry a line, oldest first. A missing file is an empty history.
 */
public class Persist {

    static final String FILE_NAME = "history";

    private final Context context;
    private final History history = new History();

    public Persist(Context context) {
        this.context = context;
    }

    public void load() {
        File file = new File(context.getFilesDir(), FILE_NAME);
        // A missing file leaves the history as it was and raises no error.
        if (!file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines that are blank or hold only spaces are skipped, so "1+1=2", an empty line
                // and "6*7 = 42" give two entries.
                if (!line.trim().isEmpty()) {
                    history.getEntries().add(new HistoryEntry(line));
                }
            }
        } catch (IOException e) {
            // A read error becomes an unchecked exception, and try-with-resources still closes the
            // reader. Entries read before the error stay in the history.
            throw new IllegalStateException("Can't read the saved history " + file, e);
        }
    }

    public History getHistory() {
        return history;
    }
}
