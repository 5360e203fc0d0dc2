// Stand-in for video callbacks of the bundled library (not served); the code only passes it on.
package remote;

public interface VideoCallbacks {
}
