// Stand-in for the bundled ads library's flag store (not served): the values set for flag keys;
// nothing loads them from outside.
package client;

import app.core.ConfigFlag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public Object getValue(ConfigFlag flag) {
        Object value = values.get(flag.key);
        return value != null ? value : flag.defaultValue;
    }
}
