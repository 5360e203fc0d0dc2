// Stand-in for the bundled ads library's failed JS call (not served).
package app.core;

public class JsCallException extends Exception {
    public JsCallException() {
    }

    public JsCallException(String message) {
        super(message);
    }
}
