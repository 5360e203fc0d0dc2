// Stand-in for the media library's track error holder (not served): the track's error, if any.
package app.core;

import java.io.IOException;

public final class RendererConfiguration {
    public IOException exception;
}
