// Stand-in for the media library's ID3 peeker (not served): no ID3 data is read here, so the
// metadata it peeks has no entries.
package app.core;

public final class Id3Peeker {
    public final int kind;

    public Id3Peeker(int kind) {
        this.kind = kind;
    }

    public MetadataList peekId3Data(ProtoMessageContract input, FramePredicate framePredicate) {
        return new MetadataList(new Object[0]);
    }
}
