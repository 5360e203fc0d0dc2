// Stand-in for an ad listener of the bundled library (not served); the code only passes it on.
package app.core;

public interface ImpressionListener {
}
