// Stand-in for the message library's byte string (not served): holds the bytes it is given.
package app.core;

public class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
