package app.core;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Mutable settings for building an HttpClient, with public fields read directly. cache,
 * proxySelector, certificatePinner, sslSocketFactory and trustManager stay null until set, and
 * callTimeout stays 0.
 */
public final class HttpClientBuilder {

    public ViewModelStore2 dispatcher = new ViewModelStore2(0);
    public ValueWrapper connectionPool = new ValueWrapper(15);
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public IndexedLambda eventListenerFactory = new IndexedLambda(17);
    public boolean retryOnConnectionFailure = true;
    public o81 authenticator;
    public CollectionUtils cache;
    public int callTimeout;
    public Variant routeDatabaseHost;
    public Variant routeDatabasePort;
    public List connectionSpecs;
    public ProxySelector proxySelector;
    public JsonConverterFactory2 certificatePinner;
    public ih2 cookieJar;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public long minWebSocketMessageToCompress;
    public o81 proxyAuthenticator;
    public List protocols;
    public int readTimeout;
    public int writeTimeout;
    public int connectTimeout;
    public tx dns;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public HttpClientBuilder() {
        o81 o81Var = o81.j;
        this.authenticator = o81Var;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.routeDatabaseHost = Variant.C;
        this.routeDatabasePort = Variant.E;
        // authenticator and proxyAuthenticator start as the same o81.j instance.
        this.proxyAuthenticator = o81Var;
        SocketFactory socketFactoryGetDefault = SocketFactory.getDefault();
        Intrinsics.p(socketFactoryGetDefault, "getDefault()");
        this.socketFactory = socketFactoryGetDefault;
        // These fields hold the HttpClient.K and HttpClient.J lists themselves. Mutating them
        // through the builder alters the shared defaults.
        this.connectionSpecs = HttpClient.K;
        this.protocols = HttpClient.J;
        this.cookieJar = ih2.a;
        this.dns = tx.c;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageToCompress = 1024L;
    }
}
