/*
 * Declares a final renderer that extends RendererBase and also acts as an android
 * Handler.Callback, overriding the base's hooks for disabling, naming, rendering, end and ready
 * state, format support, position reset and stream replacement, plus handleMessage for messages
 * delivered through a Handler.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public final class EventRenderer extends RendererBase implements Handler.Callback {
    /**
     * The constructor is protected and the class is final, so only code in app.core can create an
     * instance.
     */
    protected EventRenderer() {
        super(0);
    }

    @Override
    public final void disable() {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void render(long position, long elapsed) {
        throw null;
    }

    @Override
    public final boolean isEnded() {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final int supportsFormat(Format format) {
        throw null;
    }

    @Override
    public final void resetPosition(long position, boolean joining) {
        throw null;
    }

    @Override
    public final void replaceStream(Format[] formats, long startPosition, long offset) {
        throw null;
    }

    @Override
    public final boolean handleMessage(Message message) {
        throw null;
    }
}
