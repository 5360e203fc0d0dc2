// Stand-in for the bundled ads library's session (not served); only passed on.
package app.core;

public class Session {
}
