/*
 * Holds one fixed visibility value and passes it to the VisibilityListener it is given; an
 * argument of any other type fails the cast.
 */
package app.core;

public final class VisibilityConsumer extends DefaultContract implements ProtoMessageContract {
    public final boolean visible;

    public VisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object obj) {
        boolean visible = this.visible;
        ((VisibilityListener) obj).onVisibilityChanged(visible);
    }
}
