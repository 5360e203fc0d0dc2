// Stand-in for an ad type of the bundled library (not served); the code only passes it on.
package app.core;

public class JsBridgeOwner {
}
