// Stand-in for a text matcher of the bundled library (not served); the code only passes it on.
package app.text;

public class CharMatcher {
}
