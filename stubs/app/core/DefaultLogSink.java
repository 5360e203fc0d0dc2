// Stand-in for the bundled ads library's sink that does nothing (not served): every call is a
// no-op, every query answers empty (null, 0 or false) and the chaining calls answer the sink.
package app.core;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.MessageDigest;
import java.util.List;

import org.json.JSONObject;

public class DefaultLogSink implements LogSink {
    public common.KeyData decrypt(byte[] a) { return null; }
    public void startSession(RendererConfig a, MediaFormat[] b, SampleSource c, long d, boolean e, long f) {}
    public boolean isEnabled() { return false; }
    public void dispatch(int a, MediaPeriodId b, LoadEventInfo c, MediaLoadData d) {}
    public void putValue(int a, Object b) {}
    public void onResult(Object a) {}
    public boolean isReady() { return false; }
    public void updateDigests(MessageDigest[] a, long b, int c) {}
    public void setMode(int a) {}
    public void range(long a, long b) {}
    public void sendJson(String a, JSONObject b) {}
    public boolean isClosed() { return false; }
    public void load() {}
    public void putPair(String a, String b) {}
    public void notifyChanged() {}
    public LogSink withFilter(SinkFilter a) { return this; }
    public void seek(long a) {}
    public int indexAt(long a) { return 0; }
    public void dispatchAll(int a, MediaPeriodId b, LoadEventInfo c, MediaLoadData d) {}
    public void subscribe(PlayerEvents a, MediaInfo b) {}
    public void setTimeout(int a, long b) {}
    public boolean isVisible() { return false; }
    public void logError(Throwable a, String b, float c) {}
    public List collect(int a, ResponseData b, int[] c) { return null; }
    public void onPause() {}
    public boolean isActive() { return false; }
    public int size() { return 0; }
    public byte[] toBytes() { return null; }
    public void logEvent(int a, long b, String c) {}
    public int count() { return 0; }
    public void flush() {}
    public ProtoMessageContract getDigest() { return null; }
    public void bind(Object a, Position b) {}
    public SampleSource getSettings() { return null; }
    public Object peek() { return null; }
    public void addCallback(CallbackHandle a) {}
    public ConfigData getConfig() { return null; }
    public void reset() {}
    public void reportError(int a, MediaPeriodId b, LoadEventInfo c, MediaLoadData d, IOException e, boolean f) {}
    public void release() {}
    public void notifyState(int a, MediaPeriodId b, LoadEventInfo c, MediaLoadData d) {}
    public void setDelay(long a, int b) {}
    public void clear() {}
    public void reportFailure(Throwable a, String b) {}
    public void onDestroy() {}
    public void setValue(Object a, int b) {}
    public int indexOf(Object a) { return 0; }
    public Object transform(Object a) { return null; }
    public void accept(Object a) {}
    public void initialize(MediaFormat[] a, SampleSource b, long c) {}
    public LogSink attach(PlayerEvents a) { return this; }
    public void close() {}
    public void dispatchTo(int a, MediaPeriodId b, MediaLoadData c) {}
    public int compare(FormatHolder a, DecoderInputBuffer b, int c) { return 0; }
    public void setOptions(Options a) {}
    public LogSink withSource(SinkSource a) { return this; }
    public void setTag(String a) {}
    public boolean matches(String a) { return false; }
    public long getTimestamp() { return 0; }
    public Object getValue() { return null; }
    public Constructor createConstructor() { return null; }
    public void onStop() {}
    public PlayerEvents[] getListeners() { return null; }
}
