// Stand-in for the bundled ads library's listener that does nothing (not served): every call is
// a no-op and every query answers empty (null, 0 or false). Listeners that override a few calls
// extend it.
package app.core;

import android.net.Uri;
import android.view.MotionEvent;

import app.data.Result;
import app.text.CharMatcher;

import java.security.Provider;
import java.util.Iterator;

import org.json.JSONObject;

public class DefaultPlayerEvents implements PlayerEvents {
    public void setSession(Session a) {}
    public Session getSession() { return null; }
    public void onRequest(PlaybackRequest a) {}
    public void onAttach(PlaybackEvent a) {}
    public void onDelay(long a) {}
    public void onMessage(int a, Object b) {}
    public void onSubmit(ProtoMessageContract a) {}
    public void onEvent(Event a) {}
    public void attachPlayer(Player a) {}
    public Task createTask(TaskRequest a) { return null; }
    public void onResult(Object a) {}
    public View2 createView(int a, int b) { return null; }
    public void onDispatch(EventKey a, Object b) {}
    public void onProgress(int a, long b) {}
    public void onError(Throwable a) {}
    public void onReady() {}
    public void onPause(PlaybackEvent a) {}
    public void onStop() {}
    public void onTouch(MotionEvent a) {}
    public byte[] getData() { return null; }
    public JSONObject getConfig() { return null; }
    public JSONObject getExtras() { return null; }
    public Header getHeader() { return null; }
    public void onDetach(PlaybackEvent a) {}
    public Info getInfo() { return null; }
    public void onFailure(PlaybackEvent a, Throwable b) {}
    public Iterator search(CharMatcher a, CharSequence b) { return null; }
    public Result getResult() { return null; }
    public Object createCipher(String a, Provider b) { return null; }
    public byte[] decrypt(byte[] a, byte[] b, byte[] c, byte[] d) { return null; }
    public boolean readPacket(InputPacket a) { return false; }
    public void flush() {}
    public JSONObject toJson(Object a) { return null; }
    public void close() {}
    public boolean isReady(ProtoMessageContract a, long b) { return false; }
    public Track openTrack(ProtoMessageContract a, long b) { return null; }
    public long getLength(ProtoMessageContract a) { return 0; }
    public long getPosition(Position a) { return 0; }
    public void seekTo(long a) {}
    public void setRange(long a, long b) {}
    public int read(byte[] a, int b, int c) { return 0; }
    public int decode(InputPacket a, DecodeOptions b) { return 0; }
    public long getTimestamp() { return 0; }
    public void setEnabled(boolean a) {}
    public void setPolicy(Policy a) {}
    public Policy getPolicy() { return null; }
    public void onStart(StartEvent a) {}
    public void reset() {}
    public Uri getUri() { return null; }
    public int getErrorCode() { return 0; }
    public int getStatus() { return 0; }
    public long getElapsedTime() { return 0; }
}
