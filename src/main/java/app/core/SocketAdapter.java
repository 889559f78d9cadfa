/*
 * Contract for objects that may handle an SSLSocket: isSupported and matchesSocket decide whether
 * they apply, configureSocket sets up a socket from a string and a list, and getProtocol reads a
 * protocol string.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void configureSocket(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException;

    String getProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket sSLSocket);
}
