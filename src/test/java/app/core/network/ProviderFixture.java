/*
 * Starts a ProviderServer on a free port over a JSON data file and builds an ApiService for it. It
 * exposes the player_api.php address, which tests pass as the URL of each call. await lets Java
 * tests call suspend functions by running the block under runBlocking on the calling thread.
 * awaitQuietly wraps await for callers that cannot throw InterruptedException. Each fixture owns
 * its server, and close must be called once to stop it.
 */
package app.core.network;

import app.core.ApiService;
import app.core.BuiltInConverterFactory;
import app.core.ContentTypes;
import app.core.HttpClient;
import app.core.HttpClientBuilder;
import app.core.JsonBodySerializer;
import app.core.ProviderRegistry;
import app.core.RetrofitClient;
import app.core.SerializationConverterFactory;
import app.core.UrlBuilder;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import provider.ProviderServer;

/** The provider stand-in on a free port, and the app's API client wired as its providers wire it. */
public final class ProviderFixture implements AutoCloseable {
    public final ProviderServer server;
    public final ApiService api;
    final String playerApi;

    public ProviderFixture() throws IOException {
        // The path is relative, so it resolves against the working directory the tests run from.
        this(Paths.get("stubs/provider/provider-data.json"));
    }

    /** The stand-in serving a data file of the test's own. */
    public ProviderFixture(Path data) throws IOException {
        // Port 0 asks for any free port, and baseUrl then reports the port that was chosen.
        server = new ProviderServer(0, data);
        api = apiService();
        // Every test call goes to this address, so all requests reach this fixture's server and
        // not another one.
        playerApi = server.baseUrl() + "/player_api.php";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object await(Function2<CoroutineScope, Continuation<Object>, Object> block) throws InterruptedException {
        // The raw cast lets a block typed for Continuation<Object> pass as runBlocking's generic
        // block. The block's value is returned as it is, and a failing suspend call throws out of
        // here.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /** await for another thread: an interruption becomes an unchecked failure. */
    static Object awaitQuietly(Function2<CoroutineScope, Continuation<Object>, Object> block) {
        try {
            return await(block);
        } catch (InterruptedException e) {
            // Unchecked, so a Runnable or a lambda on another thread can call it without declaring
            // the interruption.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.close();
    }

    /** The main client, Retrofit and the JSON converter, as the component's providers 1, 14 and 15 build them. */
    private static ApiService apiService() {
        HttpClient client = new HttpClient(new HttpClientBuilder());
        UrlBuilder url = new UrlBuilder();
        url.parse(null, "http://resolved-at-runtime.invalid/");
        List converters = new ArrayList();
        // Converter factories are tried in list order, so the built-in one gets the first chance
        // before the JSON serializer.
        converters.add(new BuiltInConverterFactory(0));
        converters.add(new SerializationConverterFactory(ContentTypes.of("application/json"),
                new JsonBodySerializer(ProviderRegistry.INSTANCE.getInstance())));
        // No extra call adapters are given. The client is built fresh for each fixture, so no
        // state is shared between tests.
        return new RetrofitClient(client, url.build(), converters, new ArrayList()).create(ApiService.class);
    }
}
