// Stand-in for the injection library's factory (not served): get() builds the object.
package app.core;

public interface Provider2 {
    Object get();
}
