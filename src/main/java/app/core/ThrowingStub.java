/*
 * Implements the video controller so that every playback query and command fails with
 * RemoteException, while a listener can still be stored and read back. Listener access is
 * serialized on a private lock object.
 */
package app.core;

import android.os.RemoteException;

public final class ThrowingStub extends remote.VideoControllerStub
{
    /**
     * Volatile as well as guarded by lock, so a read made outside the lock still sees the latest
     * assigned listener.
     */
    public volatile remote.VideoCallbacks listener;
    /**
     * Guards both the read in getListener and the write in setListener.
     */
    public final Object lock = new Object();

    @Override
    public final float getAspectRatio()
            throws RemoteException
    {
        // Queries throw instead of returning a default value, so callers must handle
        // RemoteException on each call.
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime()
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final float getDuration()
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState()
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final remote.VideoCallbacks getListener()
            throws RemoteException
    {
        synchronized (lock)
        {
            // Returns whatever setListener stored last, or null if it was never called.
            return listener;
        }
    }

    @Override
    public final boolean isMuted()
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying()
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final void pause()
            throws RemoteException
    {
        // Commands fail the same way as queries, and nothing is changed before the exception is
        // thrown.
        throw new RemoteException();
    }

    @Override
    public final void play()
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final boolean isReady()
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final void setListener(remote.VideoCallbacks listener)
            throws RemoteException
    {
        synchronized (lock)
        {
            // Replaces any earlier listener, and passing null clears it.
            this.listener = listener;
            return;
        }
    }

    @Override
    public final void setMuted(boolean muted)
            throws RemoteException
    {
        throw new RemoteException();
    }

    @Override
    public final void stop()
            throws RemoteException
    {
        throw new RemoteException();
    }
}
