// Stand-in for the media library's per-track sample store (not served): a ring of samples (time,
// flags, offset and size in the data, crypto info) with a format for each, read from readPosition
// up to writePosition. Flag 1 marks a key frame; a sample with HELD set can't be read yet.
package app.core;

import java.util.ArrayList;

public final class SampleQueueSegment {
    public static final int HELD = 1 << 30;

    public final int capacity;
    public final long[] timesUs;
    public final int[] flags;
    public final long[] offsets;
    public final int[] sizes;
    public final Object[] cryptoInfos;
    public final ArrayList sharedMetadata = new ArrayList();
    public int firstIndex;
    public int relativeFirstIndex;
    public int readPosition;
    public int writePosition;
    public long splicePointUs = Long.MIN_VALUE;
    public long largestQueuedTimestampUs = Long.MIN_VALUE;
    public boolean endOfStream;
    public Format lastFormat;
    public Format downstreamFormat;
    public RendererConfiguration exceptionHolder;
    public final SampleInfo sampleInfo = new SampleInfo();
    public final SampleDataReader reader = new SampleDataReader();

    public SampleQueueSegment(int capacity, byte[] data) {
        this.capacity = capacity;
        timesUs = new long[capacity];
        flags = new int[capacity];
        offsets = new long[capacity];
        sizes = new int[capacity];
        cryptoInfos = new Object[capacity];
        reader.allocation = data;
    }

    /** Queues a sample of the given format at the write end. */
    public void append(long timeUs, int sampleFlags, long offset, int size, Format format) {
        int slot = relativeIndex(writePosition);
        timesUs[slot] = timeUs;
        flags[slot] = sampleFlags;
        offsets[slot] = offset;
        sizes[slot] = size;
        sharedMetadata.add(new SampleMetadata(format));
        writePosition++;
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
        downstreamFormat = format;
    }

    public int relativeIndex(int offset) {
        int index = relativeFirstIndex + offset;
        return index < capacity ? index : index - capacity;
    }

    public boolean hasData() {
        return readPosition != writePosition;
    }

    public boolean hasFlag(int relativeIndex) {
        return (flags[relativeIndex] & HELD) == 0;
    }

    public boolean isReady(boolean loadingFinished) {
        return hasData() || loadingFinished || endOfStream || (downstreamFormat != null && downstreamFormat != lastFormat);
    }

    public void readFormat(Format format, FormatHolder holder) {
        holder.format = format;
        lastFormat = format;
    }

    /**
     * How many of the length samples from relativeIndex come before the last one (a key frame when
     * keyFramesOnly) at or before timeUs; -1 when there is none.
     */
    public int skipTo(int relativeIndex, int length, long timeUs, boolean keyFramesOnly) {
        int found = -1;
        int slot = relativeIndex;
        for (int n = 0; n < length && timesUs[slot] <= timeUs; n++) {
            if (!keyFramesOnly || (flags[slot] & 1) != 0) {
                found = n;
            }
            if (++slot == capacity) {
                slot = 0;
            }
        }
        return found;
    }
}
