// Stand-in for the media library's metadata (not served): its entries.
package app.core;

public final class MetadataList {
    public final Object[] entries;

    public MetadataList(Object[] entries) {
        this.entries = entries;
    }
}
