// Stand-in for the bundled ads library's JS message handler (not served).
package app.core;

import java.util.Map;

public interface MessageHandler {
    void onResult(Object source, Map params);
}
