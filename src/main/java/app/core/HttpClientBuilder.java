/*
 * Public mutable fields hold the settings for an OkHttp client: dispatcher, connection pool,
 * interceptor lists, timeouts, TLS and DNS parts. The constructor fills in defaults. These are no
 * authentication, redirects followed, the default socket factory, connection specs and protocols
 * from HttpClient.K and HttpClient.J, no cookies, system DNS, 10000 ms timeouts and a 1024-byte
 * compression threshold. Fields such as cache, proxySelector, certificatePinner, sslSocketFactory
 * and trustManager get no value here.
 */
package app.core;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class HttpClientBuilder {

    public Dispatcher dispatcher = new Dispatcher();
    public ConnectionPool connectionPool = new ConnectionPool();
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    /**
     * Every call gets the shared no-op listener.
     */
    public EventListener.Factory eventListenerFactory = call -> EventListener.NONE;
    public boolean retryOnConnectionFailure = true;
    public Authenticator authenticator;
    public Cache cache;
    /**
     * callTimeout stays at 0, which OkHttp treats as no call timeout.
     */
    public int callTimeout;
    public Object routeDatabaseHost;
    public Object routeDatabasePort;
    public List connectionSpecs;
    public ProxySelector proxySelector;
    public CertificatePinner certificatePinner;
    public CookieJar cookieJar;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public long minWebSocketMessageToCompress;
    public Authenticator proxyAuthenticator;
    public List protocols;
    public int readTimeout;
    public int writeTimeout;
    public int connectTimeout;
    public Dns dns;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public HttpClientBuilder() {
        Authenticator o81Var = Authenticator.NONE;
        this.authenticator = o81Var;
        this.followRedirects = true;
        this.followSslRedirects = true;
        // These two fields hold the hostname verifier and the default certificate pinner;
        // certificatePinner itself stays null.
        this.routeDatabaseHost = OkHostnameVerifier.INSTANCE;
        this.routeDatabasePort = CertificatePinner.DEFAULT;
        this.proxyAuthenticator = o81Var;
        SocketFactory socketFactoryGetDefault = SocketFactory.getDefault();
        Intrinsics.p(socketFactoryGetDefault, "getDefault()");
        this.socketFactory = socketFactoryGetDefault;
        this.connectionSpecs = HttpClient.K;
        this.protocols = HttpClient.J;
        this.cookieJar = CookieJar.NO_COOKIES;
        this.dns = Dns.SYSTEM;
        // Timeouts are in milliseconds, so 10000 is 10 seconds.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageToCompress = 1024L;
    }
}
