// Stand-in for the media library's track failure (not served).
package app.core;

import java.io.IOException;

public class TrackException extends IOException {
    public TrackException(String message) {
        super(message);
    }
}
