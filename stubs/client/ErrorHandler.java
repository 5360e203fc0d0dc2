// Stand-in for an error handler of the bundled library (not served); the code only passes it on.
package client;

public interface ErrorHandler {
}
