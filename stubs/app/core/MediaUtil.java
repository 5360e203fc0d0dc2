// Stand-in for the media library's utilities (not served): a microsecond to millisecond
// conversion that keeps the unset time, a post to a handler, and a null-safe equality.
package app.core;

import android.os.Handler;

import java.util.Objects;

public final class MediaUtil {
    public static final long TIME_UNSET = -9223372036854775807L;

    public static long convertTime(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    public static boolean post(Handler handler, Runnable task) {
        return handler.post(task);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
