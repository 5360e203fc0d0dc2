// Stand-in for the builder of GeneratedMessage (not served).
package app.core;

public final class MessageBuilder extends MessageBuilderBase {
    public MessageBuilder() {
        super(GeneratedMessage.getDefaultInstance());
    }
}
