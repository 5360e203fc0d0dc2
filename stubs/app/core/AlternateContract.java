// Stand-in for the bundled ads library's second contract instance (not served); does nothing.
package app.core;

public class AlternateContract extends DefaultContract {
}
