package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoadingTest {
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String posterUrl;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster.png", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        posterUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/poster.png";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The loader as the app's component builds it (ComponentProvider, id 0). */
    private static EpgService newLoader(Context context) {
        okhttp3.Call.Factory httpClient = new okhttp3.OkHttpClient();
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        builder.memoryCacheLazy = LazyKt.lazy(() -> new ImageCache(new SizeLimitedController(16L << 20, new Source(5, '\0')), new Source(5, '\0')));
        builder.diskCacheLazy = LazyKt.lazy(new DiskCacheSupplier(context, 1));
        ArrayList<Object> fetchers = new ArrayList<>();
        fetchers.add(new FactoryEntry(1, new DataFetcher(LazyKt.lazy(() -> httpClient)), kotlin.jvm.JvmClassMappingKt.getKotlinClass(ResponseCacheSpec.class)));
        builder.components = new ImageComponents(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), fetchers, new ArrayList<>());
        return builder.build();
    }

    private static Object load(EpgService loader, String url) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> loader.execute(url, cont));
    }

    @Test
    public void posterLoadsOnceOverHttpThenFromCacheUntilCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EpgService loader = newLoader(context);

        assertNotNull(load(loader, posterUrl));
        assertNotNull(load(loader, posterUrl));
        // A new loader has an empty memory cache but finds the poster on disk.
        assertNotNull(load(newLoader(context), posterUrl));
        assertEquals(1, requests.get());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new EpgFetcher(loader, new Dispatchers()).clear(cont));
        assertNull(loader.getMemoryCache().get(posterUrl));
        assertEquals(0, loader.getDiskCache().getDirectory().list().length);
        assertNotNull(load(loader, posterUrl));
        assertEquals(2, requests.get());
    }

    @Test
    public void failedFetchGivesNoImageAndCachesNothing() throws Exception {
        EpgService loader = newLoader(RuntimeEnvironment.getApplication());
        assertNull(load(loader, posterUrl.replace("poster", "missing")));
        assertNull(loader.getDiskCache().get(posterUrl.replace("poster", "missing")));
    }
}
