// Stand-in for Retrofit under its renamed name: builds a real retrofit2.Retrofit from the client, base URL and factories.
package app.core;

import java.util.List;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitClient {
    public final Retrofit retrofit;

    public RetrofitClient(HttpClient client, HttpUrl baseUrl, List converters, List adapters) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(client).baseUrl(baseUrl);
        for (Object factory : converters) builder.addConverterFactory((Converter.Factory) factory);
        for (Object factory : adapters) builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
