/*
 * Exposes one track of a shared SampleQueue as a SampleStream, picked by its index into the
 * queue's tracks array. Reads and skips lock the per-track segment while they inspect and move its
 * read position, then copy sample bytes or apply the advance after releasing that lock. A call
 * that makes no progress, a read returning -3 or a skip of zero samples, tells the queue through
 * skipTrack. Errors come first from the track's own exception holder, then from the queue.
 */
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
        RendererConfiguration rendererConfiguration = sampleQueue.tracks[trackIndex].exceptionHolder;
        // A track-level exception takes precedence; the queue-level check runs only when the track
        // has none stored.
        if (rendererConfiguration == null) {
            sampleQueue.maybeThrowError();
            return;
        }
        throw (TrackException) rendererConfiguration.exception;
    }

    @Override
    public final boolean isAvailable() {
        SampleQueue sampleQueue = this.queue;
        // An empty queue reports nothing available without consulting the track; otherwise
        // readiness is the segment's decision, given whether upstream has finished.
        return !sampleQueue.isEmpty() && sampleQueue.tracks[trackIndex].isReady(sampleQueue.upstreamFinished);
    }

    // Returns -5 when a format was read, -4 when the buffer was filled, -3 when nothing was read.
    @Override
    public final int readData(
            FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleQueue sampleQueue = this.queue;
        if (sampleQueue.isEmpty()) {
            return -3;
        }
        int formatRequired = 0;
        sampleQueue.ensureTrack(trackIndex);
        SampleQueueSegment sampleQueueSegment = sampleQueue.tracks[trackIndex];
        boolean upstreamFinished = sampleQueue.upstreamFinished;
        // Flag value 2 forces the format to be returned even when it equals the last one sent;
        // value 1 peeks and value 4 omits the byte copy, both handled after the lock.
        if ((readFlags & 2) != 0) {
            formatRequired = 1;
        }
        SampleInfo sampleInfo = sampleQueueSegment.sampleInfo;
        int result;
        synchronized (sampleQueueSegment) {
            buffer.decodeOnly = false;
            Format format;
            if (sampleQueueSegment.hasData()) {
                format = ((SampleMetadata) sampleQueueSegment.sharedMetadata.get(sampleQueueSegment.firstIndex + sampleQueueSegment.readPosition)).format;
                // Only a sample whose format was already delivered comes back as data; a new
                // format, or any sample when a format is forced, yields -5 and leaves the read
                // position in place so the same sample is read next time.
                if (formatRequired == 0 && format == sampleQueueSegment.lastFormat) {
                    int relativeIndex = sampleQueueSegment.relativeIndex(sampleQueueSegment.readPosition);
                    if (sampleQueueSegment.hasFlag(relativeIndex)) {
                        buffer.flags = sampleQueueSegment.flags[relativeIndex];
                        buffer.timeUs = sampleQueueSegment.timesUs[relativeIndex];
                        // Samples earlier than the splice point get the sign bit set in their
                        // flags, e.g. timeUs 900 with splicePointUs 1000 gives flags | 0x80000000.
                        if (buffer.timeUs < sampleQueueSegment.splicePointUs) {
                            buffer.flags |= Integer.MIN_VALUE;
                        }
                        sampleInfo.offset = sampleQueueSegment.offsets[relativeIndex];
                        sampleInfo.size = sampleQueueSegment.sizes[relativeIndex];
                        sampleInfo.cryptoData = sampleQueueSegment.cryptoInfos[relativeIndex];
                        result = -4;
                    } else {
                        // No flag for this slot: the buffer is marked decode-only and nothing is
                        // returned.
                        buffer.decodeOnly = true;
                        result = -3;
                    }
                } else {
                    sampleQueueSegment.readFormat(format, formatHolder);
                    result = -5;
                }
            } else if (upstreamFinished || sampleQueueSegment.endOfStream) {
                buffer.flags = 4;
                result = -4;
            } else {
                format = sampleQueueSegment.downstreamFormat;
                // Nothing to report when no downstream format is known, or it was already sent and
                // none is forced.
                if (format == null || (formatRequired == 0 && format == sampleQueueSegment.lastFormat)) {
                    result = -3;
                } else {
                    sampleQueueSegment.readFormat(format, formatHolder);
                    result = -5;
                }
            }
        }
        // Sample bytes are copied only after the lock is released, using the offset, size and
        // crypto data captured into sampleInfo.
        if (result == -4) {
            if (!buffer.isEndOfStream()) {
                boolean peek = (readFlags & 1) != 0;
                if ((readFlags & 4) == 0) {
                    SampleDataReader sampleDataReader = sampleQueueSegment.reader;
                    // A peek copies the bytes but discards the returned allocation and leaves
                    // readPosition alone, so the next read returns the same sample.
                    if (peek) {
                        SampleDataReader.readData(sampleDataReader.allocation, buffer, sampleInfo, sampleDataReader.allocator);
                    } else {
                        sampleDataReader.allocation = SampleDataReader.readData(sampleDataReader.allocation, buffer, sampleInfo, sampleDataReader.allocator);
                        sampleQueueSegment.readPosition++;
                    }
                } else {
                    // With flag 4 the bytes are not copied but the sample is still consumed unless
                    // peeking: readFlags 4 advances, readFlags 5 neither copies nor advances.
                    if (!peek) {
                        sampleQueueSegment.readPosition++;
                    }
                }
            }
            result = -4;
        }
        if (result == -3) {
            sampleQueue.skipTrack(trackIndex);
        }
        return result;
    }

    @Override
    public final int skip(long positionUs) {
        SampleQueue sampleQueue = this.queue;
        if (sampleQueue.isEmpty()) {
            return 0;
        }
        sampleQueue.ensureTrack(trackIndex);
        SampleQueueSegment sampleQueueSegment = sampleQueue.tracks[trackIndex];
        boolean upstreamFinished = sampleQueue.upstreamFinished;
        int skipCount;
        synchronized (sampleQueueSegment) {
            // The relative index is computed before hasData is checked, but timesUs is indexed
            // only when hasData is true because the && short-circuits.
            int relativeIndex = sampleQueueSegment.relativeIndex(sampleQueueSegment.readPosition);
            if (sampleQueueSegment.hasData() && positionUs >= sampleQueueSegment.timesUs[relativeIndex]) {
                // Past the last queued timestamp with upstream finished, every remaining sample is
                // skipped: readPosition 3 and writePosition 10 give skipCount 7.
                if (positionUs > sampleQueueSegment.largestQueuedTimestampUs && upstreamFinished) {
                    skipCount = sampleQueueSegment.writePosition - sampleQueueSegment.readPosition;
                } else {
                    skipCount = sampleQueueSegment.skipTo(relativeIndex, sampleQueueSegment.writePosition - sampleQueueSegment.readPosition, positionUs, true);
                    // A -1 from skipTo is treated as skipping nothing.
                    if (skipCount == -1) {
                        skipCount = 0;
                    }
                }
            } else {
                skipCount = 0;
            }
        }
        int skipCountAdjusted;
        synchronized (sampleQueueSegment) {
            // The count is applied under a second lock, and the assertion checks it is
            // non-negative and still fits below writePosition before readPosition moves.
            Assertions.check(skipCount >= 0 && sampleQueueSegment.readPosition + skipCount <= sampleQueueSegment.writePosition);
            sampleQueueSegment.readPosition += skipCount;
            skipCountAdjusted = skipCount;
        }
        // An empty queue returns 0 above without calling skipTrack; only a zero skip reached here
        // notifies the queue.
        if (skipCountAdjusted == 0) {
            sampleQueue.skipTrack(trackIndex);
        }
        return skipCountAdjusted;
    }
}
