/*
 * Both kinds take the same path: the request goes on to the next link, and that link's response,
 * or its IOException, is returned.
 */
package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The main client's interceptors (kinds 3 and 4). The provider calls carry their full URL; the
 * resolved API host that replaces the placeholder base URL comes from the hidden remote config,
 * which stays absent, so requests pass on unchanged.
 */
public final class AppInterceptor implements Interceptor {
    public final int kind;

    public AppInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
