// Stand-in for the bundled ads library's client registry (not served): holds the flag store.
package client;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final FlagStore flagValues = new FlagStore();
}
