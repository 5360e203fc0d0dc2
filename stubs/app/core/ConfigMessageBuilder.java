// Stand-in for the builder of ProtoConfigMessage (not served).
package app.core;

public final class ConfigMessageBuilder extends MessageBuilderBase {
    public ConfigMessageBuilder(int kind) {
        super(ProtoConfigMessage.getDefaultInstance());
    }
}
