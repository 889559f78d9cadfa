/*
 * Checks that the app's ApiService decodes the player_api.php answers of a local ProviderServer
 * into its DTOs, with the service built by ProviderFixture. Each test runs a suspend API call to
 * its end through ProviderFixture.await, handing the coroutine continuation c in as the last
 * argument. It then casts the Object result to the list or DTO it expects. A new fixture, and so a
 * new server on its own port, is made before every test and closed after it.
 */
package app.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.core.CategoryDto;
import app.core.LoginResponseDto;
import app.core.SeriesDto;
import app.core.UserInfoDto;
import app.core.VodInfoResponseDto;
import app.core.VodStreamDto;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The provider's player_api.php answers, read through the app's API and its serializers. */
public class ProviderApiTest {
    /**
     * Rebuilt by start and shut by stop for every test, so no server or port carries over from one
     * test to the next.
     */
    private ProviderFixture fixture;

    @Before
    public void start() throws Exception {
        fixture = new ProviderFixture();
    }

    @After
    public void stop() {
        fixture.close();
    }

    @Test
    public void catalogueAndDetailsAnswersAreReadWithTheirLooseFields() throws Exception {
        String url = fixture.playerApi;
        // Lists come back raw and untyped; index 1 relies on the served data holding at least two
        // live categories in this order.
        List categories = (List) ProviderFixture.await((s, c) -> fixture.api.getCategories(url, "demo", "demo", "get_live_categories", c));
        assertEquals("Sports", ((CategoryDto) categories.get(1)).getCategoryName());
        List movies = (List) ProviderFixture.await((s, c) -> fixture.api.getVodStreams(url, "demo", "demo", "get_vod_streams", c));
        VodStreamDto second = (VodStreamDto) movies.get(1);
        // Quoted numbers are read as numbers; an absent genre list is empty, never null.
        assertEquals(Long.valueOf(1700000200L), second.added);
        assertEquals(Double.valueOf(6.1), second.rating);
        assertEquals(Collections.emptyList(), second.genreIds);
        List series = (List) ProviderFixture.await((s, c) -> fixture.api.getSeries(url, "demo", "demo", "get_series", c));
        assertEquals(Arrays.asList("20"), ((SeriesDto) series.get(0)).genreIds);
        assertEquals(Double.valueOf(4.0), ((SeriesDto) series.get(0)).rating5);
        // 101 is the stream id whose details are fetched; the info part and the movieData part are
        // both read from this one answer.
        VodInfoResponseDto info = (VodInfoResponseDto) ProviderFixture.await((s, c) -> fixture.api.getInfo(url, "demo", "demo", 101, "get_vod_info", c));
        assertEquals(Integer.valueOf(5400), info.info.durationSecs);
        assertEquals("First Film", info.movieData.getName());
    }

    @Test
    public void loginAnswerCarriesTheAccountAndAWrongPasswordGetsAuthZero() throws Exception {
        String url = fixture.playerApi;
        LoginResponseDto good = (LoginResponseDto) ProviderFixture.await((s, c) -> fixture.api.login(url, "demo", "demo", c));
        UserInfoDto user = good.getUserInfo();
        // The provider sends these as strings: "1", "4102444800", "0", "2".
        assertEquals(Integer.valueOf(1), user.auth);
        assertEquals(Long.valueOf(4102444800L), user.expDate);
        assertEquals(Boolean.FALSE, user.isTrial);
        assertEquals(Integer.valueOf(2), user.maxConnections);
        // The server listens on a free port chosen at start, so the port in the answer must equal
        // the one it actually bound.
        assertEquals(Integer.valueOf(fixture.server.port()), good.getServerInfo().port);
        // Same user with a different password: the answer still parses, but it carries auth 0 and
        // no server info.
        LoginResponseDto wrong = (LoginResponseDto) ProviderFixture.await((s, c) -> fixture.api.login(url, "demo", "nope", c));
        assertEquals(Integer.valueOf(0), wrong.getUserInfo().auth);
        assertNull(wrong.getServerInfo());
    }
}
