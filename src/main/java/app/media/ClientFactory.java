/*
 * Creates a ClientSession from a local address, a reply sink address and a key.
 */
package app.media;

public interface ClientFactory {

  ClientSession create(final String srcLocalAddr, final SinkAddress replySnkAddr, final String sndKey);
}
