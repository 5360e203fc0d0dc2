/*
 * Thin StatusError subclass that passes its numeric code and message straight to the parent.
 */
package app.core;

public class CodedError extends StatusError {
    public CodedError(int code, String message) {
        super(code, message);
    }
}
