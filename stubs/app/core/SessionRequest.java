// Stand-in for the bundled ads library's session request (not served): payload, state and name.
package app.core;

public final class SessionRequest {
    public final RequestPayload payload;
    public final SessionState state;
    public final String name;

    public SessionRequest(RequestPayload payload, SessionState state, String name) {
        this.payload = payload;
        this.state = state;
        this.name = name;
    }
}
