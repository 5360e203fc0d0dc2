// Stand-in for the media library's sample format entry (not served).
package app.core;

public final class SampleMetadata {
    public final Format format;

    public SampleMetadata(Format format) {
        this.format = format;
    }
}
