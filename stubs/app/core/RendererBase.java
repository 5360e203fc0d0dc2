// Stand-in for the media library's renderer base (not served): the calls a renderer answers.
package app.core;

public abstract class RendererBase {
    public final int trackType;

    public RendererBase(int trackType) {
        this.trackType = trackType;
    }

    public abstract void disable();

    public abstract String getName();

    public abstract void render(long position, long elapsed);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract int supportsFormat(Format format);

    public abstract void resetPosition(long position, boolean joining);

    public abstract void replaceStream(Format[] formats, long startPosition, long offset);
}
