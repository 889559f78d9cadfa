/*
 * Configures TLS sockets through Android's SSLSockets API: it turns on session tickets, sets the
 * ALPN protocol names built from the given list, and reads back the negotiated protocol.
 * isSupported requires both PathFactory.isSupported() and API level 29 or higher, and
 * matchesSocket picks the sockets this adapter may handle.
 */
package app.core;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list) throws IOException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        try {
            SSLSockets.setUseSessionTickets(sSLSocket, true);
            SSLParameters sSLParameters = sSLSocket.getSSLParameters();
            Platform platform = Platform.INSTANCE;
            // The caller's list goes through PathFactory.alpnProtocols before becoming an array,
            // and the edited parameters only reach the socket once setSSLParameters writes them
            // back.
            sSLParameters.setApplicationProtocols((String[]) PathFactory.alpnProtocols(list).toArray(new String[0]));
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the platform calls is rethrown as IOException, so
            // callers only have to handle the checked type.
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public final String getProtocol(SSLSocket sSLSocket) {
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        if (applicationProtocol == null) {
            return null;
        }
        // Both a missing protocol and an empty string are reported as null.
        return applicationProtocol.equals("") ? null : applicationProtocol;
    }

    @Override
    public final boolean isSupported() {
        Platform platform = Platform.INSTANCE;
        return PathFactory.isSupported() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return SSLSockets.isSupportedSocket(sSLSocket);
    }
}
