// Stand-in for the media library's format holder (not served): the format read.
package app.core;

public final class FormatHolder {
    public Format format;
}
