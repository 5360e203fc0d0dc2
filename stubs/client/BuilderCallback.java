// Stand-in for a builder callback of the bundled library (not served); the code only passes it on.
package client;

public interface BuilderCallback {
}
