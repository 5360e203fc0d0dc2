/*
 * Tests a sample stream over a SampleQueue of three two-byte samples, including its reads, skip
 * and error reporting. It also checks a timeline wrapper that forwards every call and
 * PlaybackPosition equality and ad durations. As the assertions show, readData returns -5 when it
 * delivers a format, -4 when it fills the buffer and -3 when nothing is read.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class MediaTest {
    /**
     * One shared Format instance, so the stream's delivered format can be checked with assertSame.
     */
    final Format format = new Format();
    final FormatHolder holder = new FormatHolder();
    final DecoderInputBuffer buffer = new DecoderInputBuffer();

    // key frames at 0 and 200, a plain sample at 100; two bytes each
    SampleQueue queue() {
        SampleQueueSegment segment = new SampleQueueSegment(4, new byte[] {1, 2, 3, 4, 5, 6});
        // Each append gives time, key-frame flag, data offset and size; the samples read back as
        // bytes 1-2, 3-4 and 5-6.
        segment.append(0, 1, 0, 2, format);
        segment.append(100, 0, 2, 2, format);
        segment.append(200, 1, 4, 2, format);
        return new SampleQueue(segment);
    }

    @Test
    public void sampleStreamReadsFormatSampleOrNothing() {
        SampleQueue queue = queue();
        QueueSampleStream stream = new QueueSampleStream(queue, 0);
        assertTrue(stream.isAvailable());
        // The first read delivers the format before any sample.
        assertEquals(-5, stream.readData(holder, buffer, 0));
        assertSame(format, holder.format);
        assertEquals(-4, stream.readData(holder, buffer, 0));
        assertArrayEquals(new byte[] {1, 2}, buffer.data);
        // Buffer flags 1 carry over the key-frame flag of the sample at time 0.
        assertEquals(1, buffer.flags);
        // flag 1 peeks without moving on, flag 2 asks for the format again
        assertEquals(-4, stream.readData(holder, buffer, 1));
        assertEquals(-4, stream.readData(holder, buffer, 0));
        assertArrayEquals(new byte[] {3, 4}, buffer.data);
        assertEquals(100, buffer.timeUs);
        // After the re-sent format, reading continues with the last sample rather than restarting.
        assertEquals(-5, stream.readData(holder, buffer, 2));
        assertEquals(-4, stream.readData(holder, buffer, 0));
        // With no samples left and upstream unfinished, the read returns -3 and isAvailable is
        // false; once upstreamFinished is set, the same read returns a buffer flagged end of
        // stream.
        assertEquals(-3, stream.readData(holder, buffer, 0));
        assertFalse(stream.isAvailable());
        queue.upstreamFinished = true;
        assertEquals(-4, stream.readData(holder, buffer, 0));
        assertTrue(buffer.isEndOfStream());
        // An empty queue reports nothing to read rather than end of stream.
        assertEquals(-3, new QueueSampleStream(new SampleQueue(), 0).readData(holder, buffer, 0));
    }

    @Test
    public void sampleStreamSkipsByPositionAndReportsErrors() throws IOException {
        SampleQueue queue = queue();
        QueueSampleStream stream = new QueueSampleStream(queue, 0);
        // This read returns only the format, so the read position is still the first sample when
        // skipping starts.
        stream.readData(holder, buffer, 0);
        // skip(time) moves to the last key frame at or before the time and returns the samples
        // passed. For 150 that is the frame at 0, so 0 samples are skipped. For 250 it is the
        // frame at 200, 2 samples on, so the next read gives bytes 5 and 6.
        assertEquals("to the key frame at 0", 0, stream.skip(150));
        assertEquals("to the key frame at 200", 2, stream.skip(250));
        stream.readData(holder, buffer, 0);
        assertArrayEquals(new byte[] {5, 6}, buffer.data);
        SampleQueue finished = queue();
        finished.upstreamFinished = true;
        // With upstream finished, a time past the last sample skips all three samples, not just up
        // to the key frame at 200.
        assertEquals("past the end, all", 3, new QueueSampleStream(finished, 0).skip(500));

        // With no error set this returns quietly; a queue error is rethrown, and a track's held
        // exception is thrown instead once set, even while the queue error remains.
        stream.maybeThrowError();
        queue.error = new IOException();
        assertThrows(IOException.class, stream::maybeThrowError);
        queue.tracks[0].exceptionHolder = new RendererConfiguration();
        queue.tracks[0].exceptionHolder.exception = new TrackException("track");
        assertThrows(TrackException.class, stream::maybeThrowError);
    }

    @Test
    public void forwardingTimelineForwardsEveryCallWithItsArguments() {
        Timeline inner = new Timeline() {
            public int getWindowCount() { return 2; }
            public int getPeriodCount() { return 3; }
            public int getIndexOfPeriod(Object uid) { return 4; }
            public Object getUidOfPeriod(int index) { return "uid" + index; }
            public int getNextWindowIndex(boolean shuffle) { return shuffle ? 5 : 6; }
            public int getPreviousWindowIndex(boolean shuffle) { return shuffle ? 7 : 8; }
            public int getNextPeriodIndex(int index, int repeat, boolean shuffle) { return index + 10 * repeat + (shuffle ? 100 : 0); }
            public int getPreviousPeriodIndex(int index, int repeat, boolean shuffle) { return index + 10 * repeat + (shuffle ? 100 : 0); }
        };
        ForwardingTimeline timeline = new ForwardingTimeline(inner);
        assertEquals(2, timeline.getWindowCount());
        assertEquals(3, timeline.getPeriodCount());
        assertEquals(4, timeline.getIndexOfPeriod("p"));
        assertEquals("uid1", timeline.getUidOfPeriod(1));
        assertEquals(5, timeline.getNextWindowIndex(true));
        assertEquals(8, timeline.getPreviousWindowIndex(false));
        assertEquals(121, timeline.getNextPeriodIndex(1, 2, true));
        assertEquals(121, timeline.getPreviousPeriodIndex(1, 2, true));
    }

    /**
     * Builds positions that differ only in head, so equality and hashing are tested on that one
     * field.
     */
    static PlaybackPosition position(long head) {
        PlaybackPosition position = new PlaybackPosition();
        position.period = "period";
        position.timeline = "timeline";
        position.windowIndex = 2;
        position.head = head;
        position.live = true;
        return position;
    }

    @Test
    public void playbackPositionEqualityHashAndAdDurations() {
        assertEquals(position(7), position(7));
        assertEquals(position(7).hashCode(), position(7).hashCode());
        assertNotEquals(position(7), position(8));
        assertNotEquals(position(7).hashCode(), position(8).hashCode());
        assertNotEquals(position(7), "position");

        PlaybackPosition position = position(7);
        // The first ad group has ads of 10 and 20, so ad 1 gives 20; the second group has no ads,
        // and asking for its ad 0 returns the asserted constant rather than throwing.
        position.adPlaybackState = new AdState(new AdGroup(2, new long[] {10, 20}, new int[] {1, 0}),
                new AdGroup(-1, new long[0], new int[0]));
        assertEquals(20, position.getAdDurationUs(0, 1));
        assertEquals(-9223372036854775807L, position.getAdDurationUs(1, 0));
    }
}
