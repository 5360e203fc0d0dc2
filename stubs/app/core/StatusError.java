// Stand-in for the bundled ads library's error with a code (not served).
package app.core;

public class StatusError extends Exception {
    public final int code;

    public StatusError(int code, String message) {
        super(message);
        this.code = code;
    }
}
