/*
 * A Retrofit interface whose single call posts a body to a URL given per call.
 */
package app.core

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The activation backend: one POST of the encoded request to the given path. */
interface EpgApi {
    /**
     * As a suspend call it throws HttpException on a non-2xx reply, and the caller owns the
     * returned body and must close it.
     */
    @POST
    suspend fun exchange(@Url path: String, @Body body: RequestBody): ResponseBody
}
