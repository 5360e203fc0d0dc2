/*
 * Turns JsCallback results into completion of a ResultFuture: a JSON object completes it with that
 * object, while any string completes it exceptionally with a JsCallException.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsCallbackBridge implements JsCallback {
    public final ResultFuture callback;

    public JsCallbackBridge(JsBridgeOwner owner, ResultFuture callback) {
        this.callback = callback;
    }

    @Override // app.core.JsCallback
    public final void onJson(JSONObject json) {
        try {
            // keeps the JSONException handler below reachable for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // An IllegalStateException raised while completing the future is swallowed, so the
            // callback returns normally in that case.
            this.callback.set(json);
        } catch (IllegalStateException ignored) {
        } catch (JSONException e) {
            this.callback.setException(e);
        }
    }

    @Override // app.core.JsCallback
    public final void onString(String str) {
        try {
            // A null string still fails the future, with a JsCallException built without an
            // argument; a non-null string is passed to the exception's constructor.
            if (str == null) {
                this.callback.setException(new JsCallException());
            } else {
                this.callback.setException(new JsCallException(str));
            }
        } catch (IllegalStateException ignored) {
        }
    }
}
