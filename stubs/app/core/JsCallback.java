// Stand-in for the bundled ads library's JS callback (not served).
package app.core;

import org.json.JSONObject;

public interface JsCallback {
    void onJson(JSONObject json);

    void onString(String str);
}
