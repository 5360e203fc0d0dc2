/*
 * Defines a message type with three int fields and a single default instance, which is built and
 * registered with GeneratedBase when the class loads; dispatch answers numbered requests from the
 * base with a constant, message info, a new instance, a parser or the shared default.
 */
package app.core;

public final class ConfigMessage extends GeneratedBase implements ProtoMessageContract {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int flags;
    private int count;
    private int version;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int what, Object arg1, Object arg2) {
        // Subtracting one maps request 1 to case 0, 3 to 2, 4 to 3, 5 to 4 and 6 to 5; request 2
        // and any other value reach the null return.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageParser(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
