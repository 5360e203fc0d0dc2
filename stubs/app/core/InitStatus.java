// Stand-in for the bundled ads library's adapter status (not served): name, readiness, latency and
// description.
package app.core;

public final class InitStatus {
    public final String name;
    public final boolean ready;
    public final int latency;
    public final String description;

    public InitStatus(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }
}
