// Stand-in for the bundled ads library's task runners (not served).
package app.core;

public final class TaskRunners {
    public static final TaskRunner DEFAULT = new TaskRunner();
}
