// Stand-in for the bundled ads library's debug-logging state (not served): whether the update was
// made, guarded by lock.
package app.core;

public final class AdDebugState {
    public static final Object lock = new Object();
    public static boolean updated;
}
