// Stand-in for the bundled ads library's contract that does nothing (not served): every call is a
// no-op and every query answers empty (null, 0 or false). Messages and builders that implement a
// few of its calls extend it.
package app.core;

import android.content.Context;
import android.util.JsonWriter;
import android.view.View;

import base.RequestParams;
import client.RequestInfo;

import java.io.File;

import org.json.JSONObject;

public class DefaultContract extends DefaultPlayerEvents implements ProtoMessageContract {
    public boolean check(RequestInfo a, String b, RequestParams c, LogSink d) { return false; }
    public boolean checkRange(byte[] a, int b, int c, boolean d) { return false; }
    public void configure(boolean a, Context b, ControllerContext c) {}
    public void init(InitConfig a, PlayerEvents b, InitCallback c) {}
    public AsyncHandle createChannel() { return null; }
    public void process(byte[] a, byte[] b) {}
    public View getView() { return null; }
    public void setMode(int a) {}
    public void writeBuffer(byte[] a, int b, int c) {}
    public byte[] readBytes(byte[] a, int b) { return null; }
    public AsyncHandle createHandle(HandleSpec a, LogSink b, Object c) { return null; }
    public StateSnapshot getState() { return null; }
    public int getOffset(int a) { return 0; }
    public void setEnabled(boolean a, long b) {}
    public long getLength() { return 0; }
    public Object parseJson(JSONObject a) { return null; }
    public boolean isExpired(long a) { return false; }
    public long adjustTime(long a) { return 0; }
    public void setParent(ProtoMessageContract a) {}
    public void setListener(StateListener a) {}
    public void setRange(int a, int b) {}
    public void write(byte[] a, int b, int c) {}
    public long getPosition() { return 0; }
    public void bindView(View a, JSONObject b, LogSink c, boolean d, boolean e) {}
    public void setTimeout(long a) {}
    public int getSize() { return 0; }
    public long getCapacity() { return 0; }
    public AsyncHandle createSession(SessionSpec a) { return null; }
    public int getCount() { return 0; }
    public long getDelay() { return 0; }
    public boolean isClosed() { return false; }
    public void setCapacity(int a) {}
    public MessageHeader getHeader() { return null; }
    public long getStart() { return 0; }
    public void logError(String a, Exception b) {}
    public long getEnd() { return 0; }
    public Object getValue() { return null; }
    public void logWarning(String a, Exception b) {}
    public void release() {}
    public StateSnapshot merge(StateSnapshot a) { return null; }
    public boolean isEmpty() { return false; }
    public void setNext(ProtoMessageContract a) {}
    public void writeJson(JsonWriter a) {}
    public void setHandler(EventHandler a) {}
    public boolean tryRead(byte[] a, int b, int c, boolean d) { return false; }
    public void attach(Object a, AttachTarget b) {}
    public JSONObject toJson(View a) { return null; }
    public int readInto(byte[] a, int b, int c) { return 0; }
    public void accept(Object a) {}
    public void stop() {}
    public void setFlags(int a) {}
    public void setCallback(ResultCallback a) {}
    public void setOptions(ChannelOptions a) {}
    public boolean hasExpired(long a) { return false; }
    public PlayerEvents getEvents() { return null; }
    public File getFile() { return null; }
    public boolean isCancelled() { return false; }
}
