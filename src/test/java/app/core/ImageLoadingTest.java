/*
 * Checks the app's image loader against a local HTTP server that serves a 4×6 PNG and counts
 * requests. A poster is fetched once, then served from memory, then from disk after the memory
 * cache is emptied. The settings cleaner empties both caches so the next load fetches again. A
 * path the server does not serve gives no image and leaves nothing on disk.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;


import com.ralvavio.iptv.HahaApp;
import com.sun.net.httpserver.HttpServer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String posterUrl;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();
        // Binding port 0 picks a free port; posterUrl reads it back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster.png", exchange -> {
            // Counts every request that reaches the server, so the tests can tell network loads
            // from cache hits.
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

    /** The app's image loader, as HahaApp hands it to the image composables (ComponentProvider, id 0). */
    private static EpgService appLoader() {
        // The loader must come from the app object, so the cache assertions see the same caches
        // the screens use.
        HahaApp app = (HahaApp) RuntimeEnvironment.getApplication();
        return app.newImageLoader(app);
    }

    private static Object load(EpgService loader, String url) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> loader.execute(url, cont));
    }

    @Test
    public void posterLoadsOnceOverHttpThenFromCacheUntilCleared() throws Exception {
        EpgService loader = appLoader();
        // The app returns the same loader each time, so both calls share one pair of caches.
        assertSame(loader, appLoader());

        assertNotNull(load(loader, posterUrl));
        assertNotNull(load(loader, posterUrl));
        // With the memory cache emptied, the poster comes from disk.
        loader.getMemoryCache().clear();
        assertNotNull(load(loader, posterUrl));
        // Three loads, one network request: memory first, then disk.
        assertEquals(1, requests.get());

        // Settings' "clear image cache" goes through the app's cleaner.
        HahaApp app = (HahaApp) RuntimeEnvironment.getApplication();
        // Takes the cleaner from the app's component, the same instance the settings action uses.
        EpgFetcher cleaner = (EpgFetcher) ((AppComponent) app.generatedComponent()).epgFetcherProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cleaner.clear(cont));
        assertNull(loader.getMemoryCache().get(posterUrl));
        assertEquals(0, loader.getDiskCache().getDirectory().list().length);
        assertNotNull(load(loader, posterUrl));
        // After clearing, the poster is fetched again, making the second request.
        assertEquals(2, requests.get());
    }

    @Test
    public void failedFetchGivesNoImageAndCachesNothing() throws Exception {
        EpgService loader = appLoader();
        // The server has no context for missing.png, so HttpServer answers 404.
        assertNull(load(loader, posterUrl.replace("poster", "missing")));
        assertNull(loader.getDiskCache().get(posterUrl.replace("poster", "missing")));
    }
}
