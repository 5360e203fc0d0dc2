// Stand-in for the media library's sample data reader (not served): the allocation holds all the
// queued bytes; readData copies one sample's bytes into the buffer.
package app.core;

import java.util.Arrays;

public final class SampleDataReader {
    public Object allocation;
    public Object allocator;

    public static Object readData(Object allocation, DecoderInputBuffer buffer, SampleInfo info, Object allocator) {
        int start = (int) info.offset;
        buffer.data = Arrays.copyOfRange((byte[]) allocation, start, start + info.size);
        return allocation;
    }
}
