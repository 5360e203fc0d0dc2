// Stand-in for the bundled ads library's display flags (not served).
package client;

public final class DisplayFlags {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public DisplayFlags(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
