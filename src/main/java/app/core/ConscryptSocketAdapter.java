/*
 * Configures TLS sockets through the Conscrypt provider: it turns on session tickets, sets ALPN
 * protocols from PathFactory.alpnProtocols and reads the negotiated protocol. configureSocket and
 * getProtocol only act on sockets that Conscrypt recognises; other sockets are left untouched and
 * give null. isSupported reports ConscryptCheck.AVAILABLE.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    /**
     * The shared instance is a ConscryptSupport, not an instance of this adapter class.
     */
    public static final ConscryptSupport INSTANCE = new ConscryptSupport();

    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        if (matchesSocket(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            Platform platform = Platform.INSTANCE;
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) PathFactory.alpnProtocols(list).toArray(new String[0]));
        }
    }

    @Override
    public final String getProtocol(SSLSocket sSLSocket) {
        if (matchesSocket(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        boolean z;
        z = ConscryptCheck.AVAILABLE;
        return false | ConscryptCheck.AVAILABLE;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }
}
