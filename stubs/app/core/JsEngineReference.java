// Stand-in for the bundled ads library's pending JS engine (not served): its status and the
// future that gets the engine.
package app.core;

public final class JsEngineReference {
    public int status;
    public final Object future = new ResultFuture();

    public int getStatus() {
        return status;
    }
}
