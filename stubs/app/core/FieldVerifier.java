// Stand-in for the message library's field verifier (not served); only passed on.
package app.core;

public final class FieldVerifier {
    public static final FieldVerifier INSTANCE = new FieldVerifier();
}
