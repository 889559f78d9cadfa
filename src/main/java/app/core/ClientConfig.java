/*
 * Holds a host cache and dispatchers, and builds its own HTTP client from a builder taken from the
 * client it is given. On that builder the connect, read and call timeouts are each replaced with
 * the value TimeoutOptions.checkDuration gives for 4.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class ClientConfig {
    public final HostCache hostRepository;
    public final Dispatchers dispatchers;
    public final HttpClient client;

    public ClientConfig(HttpClient okHttpClient, HostCache hostRepository, Dispatchers dispatchers) {
        // A null argument fails here, with the parameter's name, before any field is set.
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(hostRepository, "hostRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.hostRepository = hostRepository;
        this.dispatchers = dispatchers;
        // The timeouts are set on a builder, so they only take effect in the client built from it
        // at the end of the constructor.
        HttpClientBuilder clientBuilder = okHttpClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        clientBuilder.connectTimeout = TimeoutOptions.checkDuration("timeout", 4L);
        Intrinsics.checkNotNullParameter(unit, "unit");
        clientBuilder.readTimeout = TimeoutOptions.checkDuration("timeout", 4L);
        Intrinsics.checkNotNullParameter(unit, "unit");
        clientBuilder.callTimeout = TimeoutOptions.checkDuration("timeout", 4L);
        this.client = new HttpClient(clientBuilder);
    }
}
