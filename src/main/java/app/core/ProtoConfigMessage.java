package app.core;

public final class ProtoConfigMessage extends GeneratedBase implements ProtoMessageContract {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    static {
        ProtoConfigMessage instance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedBase.registerDefaultInstance(ProtoConfigMessage.class, instance);
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ConfigMessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigMessage parseConfigMessage(ByteData bytes, ExtensionLookup registry) {
        return (ProtoConfigMessage) GeneratedBase.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }
}
