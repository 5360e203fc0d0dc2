// Stand-in for the media library's sample extras (not served): where the sample's data is.
package app.core;

public final class SampleInfo {
    public long offset;
    public int size;
    public Object cryptoData;
}
