// Stand-in for the bundled ads library's string flag (not served): e() is its value.
package app.core;

public class ar extends ConfigFlag {
    public ar(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    public Object e() {
        return get();
    }
}
