// Stand-in for OkHttp's OkHttpClient under its renamed name: each call is handed on to a real okhttp3.OkHttpClient built from the HttpClientBuilder.
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

public class HttpClient implements Call.Factory {
    public static final List J = Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
    public static final List K = Collections.unmodifiableList(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
    public final HttpClientBuilder settings;
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder b) {
        settings = b;
        // Each setting is handed to a real okhttp3 builder, so calls get okhttp3's own pooling,
        // retries and timeouts, read here as milliseconds. A null proxy selector or certificate
        // pinner is skipped, and so is a socket factory without its trust manager, which leaves
        // okhttp3's default in place.
        OkHttpClient.Builder o = new OkHttpClient.Builder()
                .dispatcher(b.dispatcher).connectionPool(b.connectionPool).eventListenerFactory(b.eventListenerFactory)
                .retryOnConnectionFailure(b.retryOnConnectionFailure).authenticator(b.authenticator)
                .proxyAuthenticator(b.proxyAuthenticator).followRedirects(b.followRedirects)
                .followSslRedirects(b.followSslRedirects).cookieJar(b.cookieJar).cache(b.cache).dns(b.dns)
                .socketFactory(b.socketFactory).protocols(b.protocols).connectionSpecs(b.connectionSpecs)
                .callTimeout(b.callTimeout, TimeUnit.MILLISECONDS).connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(b.readTimeout, TimeUnit.MILLISECONDS).writeTimeout(b.writeTimeout, TimeUnit.MILLISECONDS)
                .minWebSocketMessageToCompress(b.minWebSocketMessageToCompress);
        if (b.proxySelector != null) o.proxySelector(b.proxySelector);
        if (b.certificatePinner != null) o.certificatePinner(b.certificatePinner);
        if (b.sslSocketFactory != null && b.trustManager != null) o.sslSocketFactory(b.sslSocketFactory, b.trustManager);
        for (Object i : b.interceptors) o.addInterceptor((Interceptor) i);
        for (Object i : b.networkInterceptors) o.addNetworkInterceptor((Interceptor) i);
        // The okhttp3 client is fixed once built, so later changes to settings, or to a builder
        // from newBuilder, never reach it.
        client = o.build();
    }

    /** A builder holding this client's settings; the dispatcher and connection pool stay shared. */
    /** newBuilder under the name the speed tester's client factory uses. */
    public HttpClientBuilder create() {
        return newBuilder();
    }

    public HttpClientBuilder newBuilder() {
        HttpClientBuilder b = new HttpClientBuilder();
        HttpClientBuilder s = settings;
        b.dispatcher = s.dispatcher;
        b.connectionPool = s.connectionPool;
        b.interceptors.addAll(s.interceptors);
        b.networkInterceptors.addAll(s.networkInterceptors);
        b.eventListenerFactory = s.eventListenerFactory;
        b.retryOnConnectionFailure = s.retryOnConnectionFailure;
        b.authenticator = s.authenticator;
        b.proxyAuthenticator = s.proxyAuthenticator;
        b.followRedirects = s.followRedirects;
        b.followSslRedirects = s.followSslRedirects;
        b.cookieJar = s.cookieJar;
        b.cache = s.cache;
        b.dns = s.dns;
        b.proxySelector = s.proxySelector;
        b.socketFactory = s.socketFactory;
        b.sslSocketFactory = s.sslSocketFactory;
        b.trustManager = s.trustManager;
        b.certificatePinner = s.certificatePinner;
        b.connectionSpecs = s.connectionSpecs;
        b.protocols = s.protocols;
        b.callTimeout = s.callTimeout;
        b.connectTimeout = s.connectTimeout;
        b.readTimeout = s.readTimeout;
        b.writeTimeout = s.writeTimeout;
        b.minWebSocketMessageToCompress = s.minWebSocketMessageToCompress;
        return b;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
