// Stand-in for the message library's schema info (not served): the default instance, the info
// string and the field objects.
package app.core;

public class RawMessageInfo {
    public final GeneratedBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
