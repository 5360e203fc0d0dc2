// Stand-in for the message library's schema info (not served), as RawMessageInfo.
package app.core;

public final class RawTypeInfo extends RawMessageInfo {
    public RawTypeInfo(GeneratedBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
