/*
 * Large interface that gathers request checks, buffer reads and writes, JSON conversion, view
 * binding, timing, channel and session creation, and lifecycle calls behind one type, extending
 * PlayerEvents. Implementations such as generated messages and builders declare it. Two shared
 * implementations are exposed as constants. Because of the package-level nonnull default,
 * parameters are treated as non-null unless annotated otherwise. Only configure, createChannel and
 * writeJson declare checked exceptions, so callers must handle ConfigurationException,
 * ChannelException and IOException there.
 */
package app.core;

import android.content.Context;
import android.util.JsonWriter;
import android.view.View;

import java.io.File;
import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

import base.RequestParams;
import client.RequestInfo;

/**
 * Marks every method parameter in this interface as non-null by default for null-analysis tools.
 */
@ParametersAreNonnullByDefault
public interface ProtoMessageContract extends PlayerEvents {
    /**
     * Interface fields are implicitly public static final, so these two instances are created once
     * when the interface is initialised and shared by every caller.
     */
    ProtoMessageContract DEFAULT = new DefaultContract();
    ProtoMessageContract ALTERNATE = new AlternateContract();

    boolean check(RequestInfo info, String name, RequestParams params, LogSink sink);

    boolean checkRange(byte[] buffer, int offset, int length, boolean flag);

    void configure(boolean enabled, Context context, ControllerContext controllerContext) throws ConfigurationException;

    void init(InitConfig config, PlayerEvents events, InitCallback callback);

    AsyncHandle createChannel() throws ChannelException;

    void process(byte[] input, byte[] output);

    View getView();

    void setMode(int mode);

    void writeBuffer(byte[] buffer, int offset, int length);

    byte[] readBytes(byte[] buffer, int offset);

    AsyncHandle createHandle(HandleSpec spec, LogSink sink, Object tag);

    StateSnapshot getState();

    int getOffset(int index);

    void setEnabled(boolean enabled, long time);

    long getLength();

    Object parseJson(JSONObject json);

    boolean isExpired(long time);

    long adjustTime(long time);

    void setParent(ProtoMessageContract parent);

    void setListener(StateListener listener);

    void setRange(int start, int end);

    /**
     * read, getStatus, getElapsedTime and reset redeclare PlayerEvents methods. Their signatures
     * must stay compatible with the parent interface.
     */
    @Override
    int read(byte[] buffer, int offset, int length);

    void write(byte[] buffer, int offset, int length);

    long getPosition();

    void bindView(View view, JSONObject json, LogSink sink, boolean first, boolean second);

    void setTimeout(long timeout);

    int getSize();

    long getCapacity();

    AsyncHandle createSession(SessionSpec spec);

    int getCount();

    long getDelay();

    boolean isClosed();

    void setCapacity(int capacity);

    MessageHeader getHeader();

    long getStart();

    void logError(String message, Exception exception);

    long getEnd();

    Object getValue();

    void logWarning(String message, Exception exception);

    void release();

    StateSnapshot merge(StateSnapshot other);

    boolean isEmpty();

    void setNext(ProtoMessageContract next);

    void writeJson(JsonWriter writer) throws IOException;

    void setHandler(EventHandler handler);

    boolean tryRead(byte[] buffer, int offset, int length, boolean flag);

    void attach(Object target, AttachTarget attachTarget);

    JSONObject toJson(View view);

    int readInto(byte[] buffer, int offset, int length);

    void accept(Object value);

    void stop();

    void setFlags(int flags);

    void setCallback(ResultCallback callback);

    void setOptions(ChannelOptions options);

    boolean hasExpired(long time);

    @Override
    int getStatus();

    @Override
    long getElapsedTime();

    PlayerEvents getEvents();

    File getFile();

    @Override
    void reset();

    boolean isCancelled();
}
