// Stand-in for the bundled ads library's request converter (not served).
package app.core;

import org.json.JSONObject;

public interface RequestConverter {
    RequestPayload convert(String name, JSONObject json) throws ResultException;
}
