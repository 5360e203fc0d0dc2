// Stand-in for a result type of the bundled library (not served); the code only passes it on.
package app.data;

public class Result {
}
