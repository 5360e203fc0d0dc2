// Stand-in for the bundled ads library's config message (not served): its four byte fields.
package app.core;

public final class ConfigRecord extends GeneratedBase {
    static final ConfigRecord DEFAULT = new ConfigRecord();

    public ByteData first;
    public ByteData second;
    public ByteData third;
    public ByteData fourth;

    public static ConfigRecord defaultInstance() {
        return DEFAULT;
    }

    public static void setFirst(ConfigRecord record, ByteData value) {
        record.first = value;
    }

    public static void setSecond(ConfigRecord record, ByteData value) {
        record.second = value;
    }

    public static void setThird(ConfigRecord record, ByteData value) {
        record.third = value;
    }

    public static void setFourth(ConfigRecord record, ByteData value) {
        record.fourth = value;
    }
}
