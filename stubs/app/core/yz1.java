// Stand-in for the futures library's listenable future (not served): a future that runs a
// listener on an executor once it is done.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface yz1 extends Future {
    void a(Runnable listener, Executor executor);
}
