// Stand-in for the bundled ads library's wrapped session (not served): a session with the listener
// that wrapped it.
package app.core;

public final class WrappedSession extends Session {
    public final DelegatingListener owner;
    public final Session session;

    public WrappedSession(DelegatingListener owner, Session session) {
        this.owner = owner;
        this.session = session;
    }
}
