/*
 * Shared stateless comparator. Both arguments are unboxed before comparing, so a null Integer
 * throws NullPointerException; other values are ordered by their difference, e.g. compare(3, 7)
 * returns -4.
 */
package app.core;

import java.util.Comparator;

/**
 * Orders integers ascending, placing -1 before every other value.
 */
public final class NullsFirstComparator implements Comparator<Integer> {
    public static final NullsFirstComparator INSTANCE = new NullsFirstComparator();

    @Override
    public final int compare(Integer x, Integer y) {
        SortOrder order = Sorting.order;
        if (x == -1) {
            return y == -1 ? 0 : -1;
        } else if (y == -1) {
            return 1;
        } else {
            return x - y;
        }
    }
}
