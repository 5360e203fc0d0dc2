package app.core;

import java.io.IOException;

public final class QueueSampleStream implements SampleStream {
    public final SampleQueue queue;
    public final int trackIndex;

    public QueueSampleStream(SampleQueue queue, int trackIndex) {
        this.queue = queue;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        SampleQueue sampleQueue = this.queue;
        int i = this.trackIndex;
        RendererConfiguration rendererConfiguration = sampleQueue.tracks[i].exceptionHolder;
        if (rendererConfiguration == null) {
            sampleQueue.maybeThrowError();
            return;
        }
        throw (TrackException) rendererConfiguration.exception;
    }

    @Override
    public final boolean isAvailable() {
        SampleQueue sampleQueue = this.queue;
        int i = this.trackIndex;
        return !sampleQueue.isEmpty() && sampleQueue.tracks[i].isReady(sampleQueue.upstreamFinished);
    }

    // Returns -5 when a format was read, -4 when the buffer was filled, -3 when nothing was read.
    @Override
    public final int readData(
            FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleQueue sampleQueue = this.queue;
        int i = this.trackIndex;
        if (sampleQueue.isEmpty()) {
            return -3;
        }
        int formatRequired = 0;
        sampleQueue.ensureTrack(i);
        SampleQueueSegment sampleQueueSegment = sampleQueue.tracks[i];
        boolean z = sampleQueue.upstreamFinished;
        if ((readFlags & 2) != 0) {
            formatRequired = 1;
        }
        SampleInfo sampleInfo = sampleQueueSegment.sampleInfo;
        int i2;
        synchronized (sampleQueueSegment) {
            buffer.decodeOnly = false;
            Format format;
            if (sampleQueueSegment.hasData()) {
                format = ((SampleMetadata) sampleQueueSegment.sharedMetadata.get(sampleQueueSegment.firstIndex + sampleQueueSegment.readPosition)).format;
                if (formatRequired == 0 && format == sampleQueueSegment.lastFormat) {
                    int relativeIndex = sampleQueueSegment.relativeIndex(sampleQueueSegment.readPosition);
                    if (sampleQueueSegment.hasFlag(relativeIndex)) {
                        buffer.flags = sampleQueueSegment.flags[relativeIndex];
                        buffer.timeUs = sampleQueueSegment.timesUs[relativeIndex];
                        if (buffer.timeUs < sampleQueueSegment.splicePointUs) {
                            buffer.flags |= Integer.MIN_VALUE;
                        }
                        sampleInfo.offset = sampleQueueSegment.offsets[relativeIndex];
                        sampleInfo.size = sampleQueueSegment.sizes[relativeIndex];
                        sampleInfo.cryptoData = sampleQueueSegment.cryptoInfos[relativeIndex];
                        i2 = -4;
                    } else {
                        buffer.decodeOnly = true;
                        i2 = -3;
                    }
                } else {
                    sampleQueueSegment.readFormat(format, formatHolder);
                    i2 = -5;
                }
            } else if (z || sampleQueueSegment.endOfStream) {
                buffer.flags = 4;
                i2 = -4;
            } else {
                format = sampleQueueSegment.downstreamFormat;
                if (format == null || (formatRequired == 0 && format == sampleQueueSegment.lastFormat)) {
                    i2 = -3;
                } else {
                    sampleQueueSegment.readFormat(format, formatHolder);
                    i2 = -5;
                }
            }
        }
        if (i2 == -4) {
            if (!buffer.isEndOfStream()) {
                boolean z2 = (readFlags & 1) != 0;
                if ((readFlags & 4) == 0) {
                    SampleDataReader sampleDataReader = sampleQueueSegment.reader;
                    if (z2) {
                        SampleDataReader.readData(sampleDataReader.allocation, buffer, sampleInfo, sampleDataReader.allocator);
                    } else {
                        sampleDataReader.allocation = SampleDataReader.readData(sampleDataReader.allocation, buffer, sampleInfo, sampleDataReader.allocator);
                        sampleQueueSegment.readPosition++;
                    }
                } else {
                    if (!z2) {
                        sampleQueueSegment.readPosition++;
                    }
                }
            }
            i2 = -4;
        }
        if (i2 == -3) {
            sampleQueue.skipTrack(i);
        }
        return i2;
    }

    @Override
    public final int skip(long positionUs) {
        SampleQueue sampleQueue = this.queue;
        int i = this.trackIndex;
        if (sampleQueue.isEmpty()) {
            return 0;
        }
        sampleQueue.ensureTrack(i);
        SampleQueueSegment sampleQueueSegment = sampleQueue.tracks[i];
        boolean z = sampleQueue.upstreamFinished;
        int i2;
        synchronized (sampleQueueSegment) {
            int relativeIndex = sampleQueueSegment.relativeIndex(sampleQueueSegment.readPosition);
            if (sampleQueueSegment.hasData() && positionUs >= sampleQueueSegment.timesUs[relativeIndex]) {
                if (positionUs > sampleQueueSegment.largestQueuedTimestampUs && z) {
                    i2 = sampleQueueSegment.writePosition - sampleQueueSegment.readPosition;
                } else {
                    i2 = sampleQueueSegment.skipTo(relativeIndex, sampleQueueSegment.writePosition - sampleQueueSegment.readPosition, positionUs, true);
                    if (i2 == -1) {
                        i2 = 0;
                    }
                }
            } else {
                i2 = 0;
            }
        }
        int skipCountAdjusted;
        synchronized (sampleQueueSegment) {
            Assertions.check(i2 >= 0 && sampleQueueSegment.readPosition + i2 <= sampleQueueSegment.writePosition);
            sampleQueueSegment.readPosition += i2;
            skipCountAdjusted = i2;
        }
        if (skipCountAdjusted == 0) {
            sampleQueue.skipTrack(i);
        }
        return skipCountAdjusted;
    }
}
