// Stand-in for the media library's byte reader (not served): reads big-endian values from data at
// position.
package app.core;

public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skip(int count) {
        position += count;
    }

    /** A 3-byte unsigned length. */
    public int readBlockLength() {
        int value = 0;
        for (int n = 0; n < 3; n++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    public long readLong() {
        long value = 0;
        for (int n = 0; n < 8; n++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
