// Stand-in for the base library's toString value entry (not served).
package app.core;

public final class ValueHolder {
    public String name;
    public Object value;
    public ValueHolder next;
}
