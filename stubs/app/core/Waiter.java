// Stand-in for the futures library's waiter entry (not served): a waiting thread (a) and the next
// waiter (b); the atomic helper finds them by these names.
package app.core;

public final class Waiter {
    public volatile Thread a;
    public volatile Waiter b;
}
