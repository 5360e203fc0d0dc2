// Stand-in for the bundled ads library's service registry (not served): holds the clock.
package runtime;

public final class Services {
    public static final Services instance = new Services();

    public time.Clock clock = System::currentTimeMillis;
}
