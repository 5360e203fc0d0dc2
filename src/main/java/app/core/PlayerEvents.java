/*
 * Declares one broad contract for playback: session get and set, lifecycle notifications such as
 * request, attach, ready, pause, stop and detach, error and failure reports, byte and packet
 * reading and decoding, seeking and range setting, cipher creation and decryption, JSON config and
 * export, and status queries. Only signatures appear, so the contract fixes argument types,
 * results and checked exceptions but not behavior or call order. Two shared default
 * implementations are exposed as constants.
 */
package app.core;

import android.net.Uri;
import android.view.MotionEvent;

import app.data.Result;
import app.text.CharMatcher;

import java.io.EOFException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public interface PlayerEvents {
    void setSession(Session session);

    Session getSession();

    void onRequest(PlaybackRequest request);

    void onAttach(PlaybackEvent event);

    void onDelay(long timingParams);

    void onMessage(int key, Object value);

    void onSubmit(ProtoMessageContract data);

    void onEvent(Event event);

    void attachPlayer(Player player);

    Task createTask(TaskRequest data);

    void onResult(Object data);

    View2 createView(int width, int height);

    void onDispatch(EventKey key, Object value);

    void onProgress(int width, long height);

    void onError(Throwable mediaItem);

    void onReady();

    void onPause(PlaybackEvent timestampMs);

    void onStop();

    void onTouch(MotionEvent damageRect);

    byte[] getData();

    JSONObject getConfig();

    JSONObject getExtras();

    Header getHeader();

    void onDetach(PlaybackEvent durationMs);

    Info getInfo();

    void onFailure(PlaybackEvent pixelBuffer, Throwable outScreen);

    Iterator search(CharMatcher path, CharSequence paths);

    Result getResult() throws ResultException;

    Object createCipher(String string, Provider algo) throws NoSuchAlgorithmException, NoSuchPaddingException;

    /**
     * Key, iv, tag and ciphertext arrive as separate arrays, and callers must handle the checked
     * GeneralSecurityException.
     */
    byte[] decrypt(byte[] key, byte[] iv, byte[] tag, byte[] ciphertext) throws GeneralSecurityException;

    /**
     * Besides the boolean result, callers must handle end of input as EOFException and thread
     * interruption as InterruptedException.
     */
    boolean readPacket(InputPacket bytes) throws EOFException, InterruptedException;

    void flush();

    JSONObject toJson(Object exportMode) throws JSONException;

    void close();

    boolean isReady(ProtoMessageContract group, long positionUs);

    Track openTrack(ProtoMessageContract group, long positionUs);

    long getLength(ProtoMessageContract group) throws IOException;

    long getPosition(Position outputBuffer);

    void seekTo(long positionUs);

    void setRange(long startPositionUs, long endPositionUs);

    int read(byte[] sink, int offset, int length);

    int decode(InputPacket outputStream, DecodeOptions inSampleSize) throws DecodeException, EOFException, InterruptedException;

    long getTimestamp();

    void setEnabled(boolean enabled);

    void setPolicy(Policy capturePolicy);

    Policy getPolicy();

    void onStart(StartEvent event);

    void reset();

    Uri getUri();

    int getErrorCode();

    int getStatus();

    long getElapsedTime();

    /**
     * Interface fields are implicitly public, static and final, so this instance is created once
     * when the interface initializes and is shared by every user.
     */
    PlayerEvents NO_OP = new DefaultPlayerEvents();

    /**
     * A separate DefaultPlayerEvents instance from NO_OP, so the two constants are never the same
     * reference even though they share a class.
     */
    PlayerEvents FALLBACK = new DefaultPlayerEvents();
}
