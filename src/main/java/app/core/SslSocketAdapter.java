/*
 * Contract for SSL socket adapters: a check of whether an SSLSocket is supported, and a factory
 * that opens a SocketAdapter for it and may throw NoSuchMethodException.
 */
package app.core;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean isSupported(SSLSocket socket);

    SocketAdapter openAdapter(SSLSocket socket) throws NoSuchMethodException;
}
