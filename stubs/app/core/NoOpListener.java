// Stand-in for the collections library's hashing helper (not served): smear spreads a hash code's
// bits so that its low bits pick a table slot.
package app.core;

public final class NoOpListener {
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
