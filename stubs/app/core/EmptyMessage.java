// Stand-in for the bundled ads library's empty message (not served).
package app.core;

public final class EmptyMessage extends GeneratedBase {
    static final EmptyMessage DEFAULT = new EmptyMessage();

    public static EmptyMessage defaultInstance() {
        return DEFAULT;
    }
}
