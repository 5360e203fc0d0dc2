// Stand-in for the bundled ads library's JS engine (not served): the message handlers by path.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class JsEngineInstance {
    public final Map handlers = new HashMap();

    public void registerHandler(String path, MessageHandler handler) {
        handlers.put(path, handler);
    }
}
