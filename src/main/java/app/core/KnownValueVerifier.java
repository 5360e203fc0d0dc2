/*
 * Treats only the integers 0 through 4 as known values; INSTANCE is one shared, stateless
 * predicate.
 */
package app.core;

public final class KnownValueVerifier implements IntPredicate {

    public static final IntPredicate INSTANCE = new KnownValueVerifier();

    @Override
    public final boolean isKnownValue(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
