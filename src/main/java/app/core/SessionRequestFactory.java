/*
 * Turns a name and JSON object into a SessionRequest. The injected converter builds the payload,
 * which is then paired with a fresh SessionState and the name. A ResultException from conversion
 * propagates to the caller.
 */
package app.core;

import org.json.JSONObject;

public final class SessionRequestFactory implements RequestFactory {
    public final RequestConverter converter;

    public SessionRequestFactory(RequestConverter converter) {
        this.converter = converter;
    }

    @Override
    public final SessionRequest createRequest(String name, JSONObject json) throws ResultException {
        RequestPayload m = converter.convert(name, json);
        SessionState state = new SessionState();
        return new SessionRequest(m, state, name);
    }
}
