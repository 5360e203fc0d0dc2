// Stand-in for the message library's parser (not served); only passed on.
package app.core;

public final class MessageParser {
    public MessageParser(int kind) {
    }
}
