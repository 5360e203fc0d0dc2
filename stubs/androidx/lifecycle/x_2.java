// Stand-in for the bundled ads library's cache setting (not served); only passed on.
package androidx.lifecycle;

public final class x_2 {
    public static final x_2 i = new x_2();
}
