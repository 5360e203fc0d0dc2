// Stand-in for the futures library's failure access (not served): a future that can hand out its
// failure without the ExecutionException wrapper.
package app.core;

public abstract class InternalFutureFailureAccess {
    /** The failure of a failed future, else null. */
    public abstract Throwable tryInternalFastPathGetFailure();
}
