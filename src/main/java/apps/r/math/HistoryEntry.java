/*
 * Keeps only the trimmed result part of a saved history line.
 */
package apps.r.math;

/**
 * One calculation of the history. A saved line "expression=result" keeps what follows its last
 * '='; a line with none is the result itself.
 */
public class HistoryEntry {

    private final String result;

    HistoryEntry(String line) {
        // lastIndexOf gives -1 when there is no '=', so substring(0) keeps the whole line. For
        // "6*7 = 42" it keeps " 42", which trim turns into "42".
        result = line.substring(line.lastIndexOf('=') + 1).trim();
    }

    public String getResult() {
        return result;
    }
}
