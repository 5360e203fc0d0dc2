// Stand-in for the bundled ads library's JS engine manager (not served): its lock, state and the
// reference in use.
package app.core;

public final class JsEngineManager {
    public final Object lock = new Object();
    public int state;
    public JsEngineReference activeReference;
}
