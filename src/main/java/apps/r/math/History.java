/*
 * Keeps entries in one mutable list, which callers fill directly through getEntries. current reads
 * the last element of that list.
 */
package apps.r.math;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculation history, oldest entry first.
 */
public class History {

    private final List<HistoryEntry> entries = new ArrayList<>();

    public List<HistoryEntry> getEntries() {
        return entries;
    }

    /** The newest entry; the history must not be empty. */
    public HistoryEntry current() {
        // With no entries this asks for index -1 and List.get throws.
        return entries.get(entries.size() - 1);
    }
}
