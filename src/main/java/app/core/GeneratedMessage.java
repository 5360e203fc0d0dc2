/*
 * Message type built on GeneratedBase whose dynamicMethod answers integer operation codes.
 * Depending on the code it returns a byte 1, a RawTypeInfo built from the default instance, an
 * info string and an object table, a new message, a new MessageBuilder, or the default instance.
 * The single default instance is created and registered with GeneratedBase when the class
 * initializes, and getDefaultInstance always returns that same object.
 */
package app.core;

public final class GeneratedMessage extends GeneratedBase<GeneratedMessage, MessageBuilder> implements ProtoMessageContract {
    private int bitField;
    private AudioConfig header;
    private ConfigMessage body;
    private VideoConfig footer;

    private int timeoutMs = 1000;

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // Codes are shifted down by one: 1 gives the byte, 3 the RawTypeInfo, 4 a message, 5 a
        // builder and 6 the default; 2 and any other code fall through to null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects =
                        new Object[] {
                                "",
                                "",
                                "",
                                FieldVerifier.INSTANCE,
                                "",
                                ""
                        };
                String info =
                        "";
                return new RawTypeInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new GeneratedMessage();
            }
            case 4: {
                return new MessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }


    private static final GeneratedMessage DEFAULT_INSTANCE;
    static {
        GeneratedMessage defaultInstance = new GeneratedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedBase.register(GeneratedMessage.class, defaultInstance);
    }

    public static GeneratedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
