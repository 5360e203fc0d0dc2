/*
 * Stores three constructor arguments that no shown method reads; accept only casts its argument to
 * Message2, so another type throws ClassCastException.
 */
package app.core;

public final class TripleConsumer implements SampleStream {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * phase is accepted but not stored.
     */
    public TripleConsumer(Object delegate, Object appearanceHelper, Object messageEncoder, int phase) {
        this.first = delegate;
        this.second = appearanceHelper;
        this.third = messageEncoder;
    }

    @Override
    public final void accept(Object msg) {
        // The argument is only type-checked.
        Message2 message = (Message2) msg;
    }
}
