// Stand-in for the builder of ProtoStatusMessage (not served).
package app.core;

public final class StatusMessageBuilder extends MessageBuilderBase {
    public StatusMessageBuilder(int kind) {
        super(ProtoStatusMessage.getDefaultInstance());
    }
}
