// Stand-in for the bundled ads library's response cache code (not served).
package app.core;

public final class FrameDecoderInfo {
    public static int code;
}
