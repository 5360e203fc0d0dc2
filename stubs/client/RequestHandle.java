// Stand-in for a built request of the bundled library (not served); the code only passes it on.
package client;

public interface RequestHandle {
}
