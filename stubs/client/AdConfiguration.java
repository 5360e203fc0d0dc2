// Stand-in for the bundled ads library's ad configuration (not served): its type.
package client;

public final class AdConfiguration {
    public int type;
}
