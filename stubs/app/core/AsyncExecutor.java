// Stand-in for the bundled ads library's background executor (not served).
package app.core;

import java.util.concurrent.Executor;

public interface AsyncExecutor extends Executor {
}
