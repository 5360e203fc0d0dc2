// Stand-in for the futures library's waiter entry (not served): a waiting thread and the next
// waiter; the atomic helper finds them by these names.
package app.core;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
