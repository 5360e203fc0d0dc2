// Stand-in for the bundled ads library's timing report (not served): its values by key.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class TimingReport {
    public final Map values = new HashMap();
}
