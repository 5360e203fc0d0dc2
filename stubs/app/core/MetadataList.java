// Stand-in for the bundled ads library's ad response (not served): its entries.
package app.core;

public final class MetadataList {
    public final Object[] entries;

    public MetadataList(Object[] entries) {
        this.entries = entries;
    }
}
