// Stand-in for the injection library's context binding (not served): provides the context of its
// source, a ContextHolder.
package app.core;

public final class ContextBinding implements Holder {
    public final Object contextSource;

    public ContextBinding(Object contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public Object get() {
        return ((ContextHolder) contextSource).getContext();
    }
}
