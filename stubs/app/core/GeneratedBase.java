// Stand-in for the message library's generated message base (not served): the registry of default
// instances, the dispatch methods the messages override and a field-by-field copy. Parsing the
// wire format is not part of it.
package app.core;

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

    public static GeneratedBase parseFrom(GeneratedBase defaultInstance, ByteData bytes, ExtensionLookup registry) {
        throw new UnsupportedOperationException("no wire-format parser in this build");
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
