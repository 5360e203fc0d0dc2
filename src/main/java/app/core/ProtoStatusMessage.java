/*
 * Generated message type with one shared default instance. The static block creates it and
 * registers it with GeneratedBase. dispatchMethod answers the base class's numbered requests. The
 * static helpers expose the default instance and parse bytes against it.
 */
package app.core;

public final class ProtoStatusMessage extends GeneratedBase implements ProtoMessageContract {
    private static final ProtoStatusMessage DEFAULT_INSTANCE;
    private int statusFlags_;

    static {
        ProtoStatusMessage instance = new ProtoStatusMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedBase.registerDefaultInstance(ProtoStatusMessage.class, instance);
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Requests are numbered from 1. For example, method 3 lands on case 2 and returns the
        // schema info, method 5 a new builder, and method 6 the shared default; any other number
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoStatusMessage();
            case 4:
                return new StatusMessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared DEFAULT_INSTANCE object as getDefaultInstance, not a new one.
     */
    public static ProtoStatusMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoStatusMessage parseStatusMessage(ByteData bytes, ExtensionLookup registry) {
        return (ProtoStatusMessage) GeneratedBase.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }
}
