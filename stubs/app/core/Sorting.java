// Stand-in for the bundled ads library's sort order (not served); only read.
package app.core;

public final class Sorting {
    public static final SortOrder order = new SortOrder();
}
