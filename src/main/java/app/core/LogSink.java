/*
 * Declares a wide interface with no default methods, so every implementation must supply each
 * operation, and a shared instance is kept in DEFAULT. Several operations declare checked
 * exceptions (PlayerException, GeneralSecurityException, IOException, JSONException and reflection
 * exceptions) that callers must handle. Three methods, withFilter, withSource and attach, return a
 * LogSink, so calls can be chained on their result.
 */
package app.core;

import android.annotation.TargetApi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TargetApi(16) tells Android lint to treat this code as API level 16 code, suppressing its
 * newer-API warnings up to that level.
 */
@TargetApi(16)
public interface LogSink {
    /**
     * Interface fields are implicitly public static final, so DEFAULT is created once, when
     * LogSink is initialized, and shared by every user.
     */
    LogSink DEFAULT = new DefaultLogSink();

    /**
     * GeneralSecurityException is checked, so each caller must catch or rethrow it.
     */
    common.KeyData decrypt(byte[] data) throws GeneralSecurityException;

    void startSession(RendererConfig requirements, MediaFormat[] callbacks, SampleSource listener, long resultCode, boolean title, long message) throws PlayerException;

    boolean isEnabled();

    void dispatch(int type, MediaPeriodId intent, LoadEventInfo time, MediaLoadData width);

    void putValue(int key, Object value) throws PlayerException;

    void onResult(Object result);

    boolean isReady();

    void updateDigests(MessageDigest[] digests, long length, int count) throws IOException;

    void setMode(int mode);

    void range(long intent, long scle) throws PlayerException;

    void sendJson(String name, JSONObject extras);

    boolean isClosed();

    void load();

    void putPair(String key, String value);

    void notifyChanged();

    LogSink withFilter(SinkFilter filter);

    void seek(long pos) throws PlayerException;

    int indexAt(long pos);

    void dispatchAll(int data, MediaPeriodId id, LoadEventInfo info, MediaLoadData callback);

    void subscribe(PlayerEvents observer, MediaInfo mediaInfo);

    void setTimeout(int index, long replica);

    boolean isVisible();

    void logError(Throwable error, String message, float sizePx);

    /**
     * Raw List return type: elements come back untyped and callers must cast them.
     */
    List collect(int grayscale, ResponseData response, int[] idx);

    void onPause();

    boolean isActive();

    int size();

    byte[] toBytes();

    void logEvent(int type, long id, String metd);

    int count();

    void flush();

    ProtoMessageContract getDigest();

    void bind(Object value, Position gravity);

    SampleSource getSettings();

    Object peek();

    void addCallback(CallbackHandle callback);

    ConfigData getConfig();

    void reset();

    void reportError(int type, MediaPeriodId intent, LoadEventInfo pushToken, MediaLoadData statsIdentityId, IOException exception, boolean uniqueId);

    void release();

    void notifyState(int type, MediaPeriodId cameraId, LoadEventInfo surface, MediaLoadData chunks);

    void setDelay(long delay, int interval);

    void clear();

    void reportFailure(Throwable cause, String type);

    void onDestroy();

    void setValue(Object value, int offline);

    int indexOf(Object id);

    /**
     * Three checked exception types are declared, so a caller must handle ResultException,
     * DataException and JSONException.
     */
    Object transform(Object entry) throws ResultException, DataException, JSONException;

    void accept(Object id);

    void initialize(MediaFormat[] channels, SampleSource trackGroup, long generation);

    LogSink attach(PlayerEvents listener);

    void close();

    void dispatchTo(int type, MediaPeriodId cameraId, MediaLoadData label);

    int compare(FormatHolder formatHolder, DecoderInputBuffer buffer, int value);

    void setOptions(Options options);

    LogSink withSource(SinkSource source);

    void setTag(String content);

    boolean matches(String msgId);

    long getTimestamp();

    Object getValue();

    /**
     * Returns a raw Constructor, and its signature carries four checked reflection exceptions that
     * callers must handle for lookup, access and invocation failures.
     */
    Constructor createConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onStop();

    PlayerEvents[] getListeners();
}
