// Stand-in for the media library's sample stream (not served): reads, skips and errors of a
// stream, and accept, the consumer call one implementation gives alone. A call an implementation
// leaves out is not supported by it.
package app.core;

import java.io.IOException;

public interface SampleStream {
    default void maybeThrowError() throws IOException {
        throw new UnsupportedOperationException();
    }

    default boolean isAvailable() {
        throw new UnsupportedOperationException();
    }

    default int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        throw new UnsupportedOperationException();
    }

    default int skip(long positionUs) {
        throw new UnsupportedOperationException();
    }

    default void accept(Object msg) {
        throw new UnsupportedOperationException();
    }
}
