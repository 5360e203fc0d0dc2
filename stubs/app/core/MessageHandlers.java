// Stand-in for the bundled ads library's JS message handlers (not served): with no JS engine here,
// both log the message.
package app.core;

public final class MessageHandlers {
    public static final MessageHandler LOG_HANDLER = (source, params) -> common.Logger.debug("JS log: " + params);
    public static final MessageHandler RESULT_HANDLER = (source, params) -> common.Logger.debug("JS result: " + params);
}
