// Stand-in for a controller part of the bundled library (not served); the code only passes it on.
package app.core;

public class MetricsReporter {
}
