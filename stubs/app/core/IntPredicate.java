// Stand-in for the message library's value verifier (not served): isKnownValue and test are one
// check under two names; an implementation gives either.
package app.core;

public interface IntPredicate {
    default boolean isKnownValue(int value) {
        return test(value);
    }

    default boolean test(int value) {
        return isKnownValue(value);
    }
}
