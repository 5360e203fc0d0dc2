// Stand-in for the media library's sample queue (not served): one segment of queued samples per
// track; with no tracks the queue is empty and nothing is read.
package app.core;

import java.io.IOException;

public final class SampleQueue {
    public final SampleQueueSegment[] tracks;
    public boolean upstreamFinished;
    public IOException error;

    public SampleQueue(SampleQueueSegment... tracks) {
        this.tracks = tracks;
    }

    public boolean isEmpty() {
        return tracks.length == 0;
    }

    public void maybeThrowError() throws IOException {
        if (error != null) {
            throw error;
        }
    }

    // Formats reach the reader through readData here, so there is nothing to announce.
    public void ensureTrack(int track) {
    }

    // No load to retry here.
    public void skipTrack(int track) {
    }
}
