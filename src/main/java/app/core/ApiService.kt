/*
 * Declares the provider API's calls as Retrofit suspend functions. Each takes the whole endpoint
 * through @Url, so no fixed base URL applies, and sends the username and password as query
 * parameters on every request. The action string tells the server what to return, and the reply is
 * converted into the stated DTO type or list of them.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The provider's player_api.php; each call takes its full URL. */
interface ApiService {
    @GET
    suspend fun login(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
    ): LoginResponseDto

    @GET
    suspend fun getCategories(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<CategoryDto>

    @GET
    suspend fun getLiveStreams(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<LiveStreamDto>

    @GET
    suspend fun getVodStreams(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<VodStreamDto>

    @GET
    suspend fun getSeries(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<SeriesDto>

    /**
     * Series details are keyed by series_id, sent alongside the action value the caller supplies.
     */
    @GET
    suspend fun getSeriesInfo(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("series_id") seriesId: Int,
        @Query("action") action: String,
    ): SeriesInfoDto

    /**
     * The movie lookup is keyed by vod_id, together with the caller's action value.
     */
    @GET
    suspend fun getInfo(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("vod_id") vodId: Int,
        @Query("action") action: String,
    ): VodInfoResponseDto
}
