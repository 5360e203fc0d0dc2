// Stand-in for the media library's seek table (not served): the points' first and second values.
package app.core;

public final class SeekPointTable {
    public final long[] firstValues;
    public final long[] secondValues;

    public SeekPointTable(long[] firstValues, long[] secondValues, int kind) {
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }
}
