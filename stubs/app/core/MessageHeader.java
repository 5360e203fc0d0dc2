// Stand-in for the bundled ads library's message header (not served): the contract's kind of
// header; only passed on.
package app.core;

public class MessageHeader extends Header {
}
