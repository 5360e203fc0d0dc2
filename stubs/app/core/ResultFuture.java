// Stand-in for the futures library's settable future (not served): completed by whoever holds it.
package app.core;

public class ResultFuture extends AbstractFuture {
}
