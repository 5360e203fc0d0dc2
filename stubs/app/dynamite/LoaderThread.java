// Stand-in for the service library's loader thread (not served): the "GmsDynamite" thread, which
// only waits, so its context class loader can be read.
package app.dynamite;

public final class LoaderThread extends Thread {
    public LoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
