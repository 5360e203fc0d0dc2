// Stand-in for the base library's toString helper (not served): prints a name and its chained
// values as name{value, key=value}.
package app.core;

public final class ToStringHelper {
    public final String className;
    public final ValueHolder holderHead = new ValueHolder();
    public ValueHolder holderTail = holderHead;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueHolder holder = holderHead.next; holder != null; holder = holder.next) {
            out.append(separator);
            separator = ", ";
            if (holder.name != null) {
                out.append(holder.name).append('=');
            }
            out.append(holder.value);
        }
        return out.append('}').toString();
    }
}
