// Stand-in for a checked failure of the bundled library (not served); the code only passes it on.
package app.core;

public class PlayerException extends Exception {
}
