/*
 * Serves one small PNG from a local HTTP server, points the provider's poster fields at it and
 * counts requests per path, checking how the app's image loader fetches, caches and fails. Setup
 * swaps the harness's provider fixture for one reading the rewritten data and signs in, so each
 * test calls show() after it. loaded inspects the image elements under a tag and reports success
 * only when every async painter there has reached PainterSuccess; open clicks a tag and waits on
 * loaded for others. Paths placed in missing are answered with 404, letting a test produce a
 * poster that fails.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.*;
import app.core.network.ProviderFixture;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Posters through AppContent: the provider's stream_icon, cover and movie_image point at an image server of the test's
 * own, which counts the requests for each address.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesThroughAppTest extends AppContentHarness {
    /**
     * Request count per path, without its leading slash; concurrent because server threads write
     * it while the test reads it.
     */
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();
    /**
     * Paths answered with 404; a test fills it before show so the first request already fails.
     */
    private final java.util.Set<String> missing = ConcurrentHashMap.newKeySet();
    private HttpServer images;

    @Before
    public void serveImagesAndSignIn() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×6 RGB image encoded once; every successful response sends these bytes.
        ImageIO.write(new BufferedImage(4, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, read back below to build the base address.
        images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            // Counted before answering, so 404 responses are counted too.
            requests.merge(path, 1, Integer::sum);
            if (missing.contains(path)) {
                // A length of -1 sends no response body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        images.start();
        String base = "http://127.0.0.1:" + images.getAddress().getPort() + "/";
        // Fills each empty stream_icon with the base plus its stream_id, each empty cover with
        // 201.png, and the first empty movie_image after each quoted id with the base plus that
        // id; (?s) lets the lazy match run across lines.
        String data = Files.readString(Paths.get("stubs/provider/provider-data.json"))
                .replaceAll("\"stream_id\": (\\d+), \"stream_icon\": \"\"", "\"stream_id\": $1, \"stream_icon\": \"" + base + "$1.png\"")
                .replaceAll("\"cover\": \"\"", "\"cover\": \"" + base + "201.png\"")
                .replaceAll("(?s)\"id\": \"(\\d+)\"(.*?)\"movie_image\": \"\"", "\"id\": \"$1\"$2\"movie_image\": \"" + base + "$1.png\"");
        Path copy = Files.createTempFile("provider-data", ".json");
        Files.writeString(copy, data);
        copy.toFile().deleteOnExit();
        // The old fixture is closed before the new one serves the rewritten copy.
        fixture.close();
        fixture = new ProviderFixture(copy);
        signIn();
    }

    @After
    public void stopImages() {
        images.stop(0);
    }

    /** Whether the network images under tag have each got their image. */
    private boolean loaded(String tag) {
        LayoutNode node = view.root.findByTag(tag);
        // A missing node gives an empty list, and an empty list counts as not loaded, so await
        // keeps waiting until the tag is on screen.
        List<AsyncImagePainter> painters = node == null ? List.of() : node.all().stream().map(n -> n.element(UiElements.Image.class))
                .filter(image -> image != null && image.painter instanceof AsyncImagePainter).map(image -> (AsyncImagePainter) image.painter)
                .collect(Collectors.toList());
        return !painters.isEmpty() && painters.stream().allMatch(p -> p.stateFlow.getValue() instanceof PainterSuccess);
    }

    private void open(String tag, String... loadedTags) {
        assertTrue(tag, view.root.findByTag(tag).click());
        await(() -> java.util.Arrays.stream(loadedTags).allMatch(this::loaded));
    }

    /**
     * Home's cards, the movie grid and the series details load their posters through the app's image loader: each address
     * once from the server, again from memory; Clear image cache in settings makes the next showing fetch them again.
     */
    @Test
    public void postersComeFromTheServerOnceThenFromMemoryUntilTheCacheIsCleared() {
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> loaded("movie_recommendations") && loaded("series_recommendations"));
        // Each poster fetched once: 101 and 102 for the film cards, 201 for the series cover.
        assertEquals(Map.of("101.png", 1, "102.png", 1, "201.png", 1), requests);
        open("sidebar_movies", "library_items");
        back();
        // Home shown again reuses the loaded images, so the counts stay the same.
        await(() -> loaded("movie_recommendations") && loaded("series_recommendations"));
        assertEquals(Map.of("101.png", 1, "102.png", 1, "201.png", 1), requests);

        // The series details add the episodes' images 3001.png and 3002.png.
        open("series_recommendations_0", "series_hero", "series_episode_3001", "series_episode_3002");
        assertEquals(Map.of("101.png", 1, "102.png", 1, "201.png", 1, "3001.png", 1, "3002.png", 1), requests);
        back();
        // Reopening the series must fetch nothing new.
        open("series_recommendations_0", "series_hero", "series_episode_3001", "series_episode_3002");
        assertEquals(Map.of("101.png", 1, "102.png", 1, "201.png", 1, "3001.png", 1, "3002.png", 1), requests);
        back();

        assertTrue(view.root.findByTag("sidebar_settings").click());
        await(() -> view.root.findByTag("settings_action_clear_image_cache") != null);
        assertTrue(view.root.findByTag("settings_action_clear_image_cache").click());
        await(() -> view.root.texts().contains("Image cache cleared"));
        back();
        await(() -> loaded("movie_recommendations") && loaded("series_recommendations"));
        // After clearing, home's three posters are fetched a second time; the episode images stay
        // at 1 since the series is not reopened.
        assertEquals(Map.of("101.png", 2, "102.png", 2, "201.png", 2, "3001.png", 1, "3002.png", 1), requests);
    }

    /** A poster the server answers 404 for is asked for once and leaves its card's placeholder; the card beside it shows its image. */
    @Test
    public void aPosterThatFailsToLoadLeavesTheCardsPlaceholder() {
        missing.add("102.png");
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        // Waits until the second card's image has loaded and the first card shows the
        // posterPlaceholder element.
        await(() -> loaded("movie_recommendations_1") && view.root.findByTag("movie_recommendations_0") != null
                && view.root.findByTag("movie_recommendations_0").all().stream().anyMatch(n -> n.elements.stream()
                        .anyMatch(e -> e instanceof UiElements.Inert && ((UiElements.Inert) e).name.equals("posterPlaceholder"))));
        // The failed card has no image element left, only the placeholder.
        assertTrue(view.root.findByTag("movie_recommendations_0").all().stream().noneMatch(n -> n.element(UiElements.Image.class) != null));
        // A single request shows that failing and showing the placeholder did not ask for the same
        // path again within the test.
        assertEquals(Integer.valueOf(1), requests.get("102.png"));
    }
}
