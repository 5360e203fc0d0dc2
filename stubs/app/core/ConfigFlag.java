// Stand-in for the bundled ads library's flag (not served): a key and a default; its value is
// what the client registry's flag store holds for the key, else the default.
package app.core;

public class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return client.ClientRegistry.instance.flagValues.getValue(this);
    }
}
