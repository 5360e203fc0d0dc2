// Stand-in for the message library's generated message base (not served): the registry of default
// instances, the dispatch methods the messages override and a field-by-field copy. parseFrom makes
// a new message and reads the wire format with protobuf-javalite's CodedInputStream, skipping each
// field: the messages' schema info declares none that the code reads.
package app.core;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedBase<M, B> extends DefaultContract implements Cloneable {
    static final Map<Class, GeneratedBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedBase instance) {
        DEFAULTS.put(type, instance);
    }

    public static void register(Class type, GeneratedBase instance) {
        registerDefaultInstance(type, instance);
    }

    /** Malformed or truncated bytes throw IllegalArgumentException carrying the runtime's cause. */
    public static GeneratedBase parseFrom(GeneratedBase defaultInstance, ByteData bytes, ExtensionLookup registry) {
        GeneratedBase message = (GeneratedBase) defaultInstance.dispatchMethod(4, null, null);
        CodedInputStream input = CodedInputStream.newInstance(bytes.bytes);
        try {
            int tag = input.readTag();
            while (tag != 0 && input.skipField(tag)) {
                tag = input.readTag();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }

    public Object dispatch(int what, Object arg1, Object arg2) {
        return null;
    }

    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return null;
    }

    public Object dispatchMethod(int method, Object arg0, Object arg1) {
        return null;
    }

    public GeneratedBase copy() {
        try {
            return (GeneratedBase) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
