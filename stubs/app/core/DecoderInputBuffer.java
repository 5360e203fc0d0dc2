// Stand-in for the media library's input buffer (not served): flags (4 marks the end of the
// stream), time and data of the sample read.
package app.core;

public final class DecoderInputBuffer {
    public boolean decodeOnly;
    public int flags;
    public long timeUs;
    public byte[] data;

    public boolean isEndOfStream() {
        return (flags & 4) != 0;
    }
}
