// Stand-in for the bundled ads library's request factory (not served).
package app.core;

import org.json.JSONObject;

public interface RequestFactory {
    SessionRequest createRequest(String name, JSONObject json) throws ResultException;
}
