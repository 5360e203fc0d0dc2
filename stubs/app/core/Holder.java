// Stand-in for the injection library's provider (not served): get() gives the object.
package app.core;

public interface Holder {
    Object get();
}
