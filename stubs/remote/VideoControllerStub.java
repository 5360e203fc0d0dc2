// Stand-in for the bundled ads library's video controller binder (not served): its calls.
package remote;

import android.os.RemoteException;

public abstract class VideoControllerStub {
    public abstract float getAspectRatio() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract int getPlaybackState() throws RemoteException;

    public abstract VideoCallbacks getListener() throws RemoteException;

    public abstract boolean isMuted() throws RemoteException;

    public abstract boolean isPlaying() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void play() throws RemoteException;

    public abstract boolean isReady() throws RemoteException;

    public abstract void setListener(VideoCallbacks listener) throws RemoteException;

    public abstract void setMuted(boolean muted) throws RemoteException;

    public abstract void stop() throws RemoteException;
}
