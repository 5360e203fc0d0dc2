/*
 * Builder for EmptyMessage that starts from its default instance; the BuildMarker constructor
 * ignores its argument.
 */
package app.core;

public final class EmptyMessageBuilder extends MessageBuilderBase implements ProtoMessageContract {
    public EmptyMessageBuilder() {
        super(EmptyMessage.defaultInstance());
    }

    public EmptyMessageBuilder(BuildMarker marker) {
        super(EmptyMessage.defaultInstance());
    }
}
