// Stand-in for a request description of the bundled library (not served); the code only passes it
// on.
package client;

public class RequestInfo {
}
