// Stand-in for request parameters of the bundled library (not served); the code only passes it on.
package base;

public class RequestParams {
}
