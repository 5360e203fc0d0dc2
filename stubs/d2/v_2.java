// Stand-in for the bundled ads library's task callback (not served): logs the named task's
// failure; a value needs nothing.
package d2;

import app.core.AdLogger;
import app.core.DefaultPlayerEvents;

public class v_2 extends DefaultPlayerEvents {
    public final String name;
    public final int kind;

    public v_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable error) {
        AdLogger.logError(name, error);
    }
}
