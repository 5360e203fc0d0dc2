/*
 * Forwards player events to a delegate. Stop and view creation pass through unchanged, but the
 * delegate is handed a wrapped session instead of the one given here.
 */
package app.core;

public final class DelegatingListener
        extends DefaultPlayerEvents implements PlayerEvents
{
    public final PlayerEvents delegate;
    public final long timeout;

    public DelegatingListener(long timeout, PlayerEvents delegate)
    {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public final void onStop()
    {
        delegate.onStop();
    }

    @Override
    public final void setSession(Session session)
    {
        // The wrapper is built from this listener and the original session, so the delegate only
        // ever sees the WrappedSession.
        delegate.setSession(new WrappedSession(this, session));
    }

    @Override
    public final View2 createView(int w, int h)
    {
        return delegate.createView(w, h);
    }
}
