/*
 * Refreshes a remote session. A stored key XOR-encrypts the request JSON, which is sent
 * percent-encoded as a form field, and the same key decrypts the reply before it is parsed into a
 * SessionPayload. refreshSession runs the steps in order. fetchPayload maps network, decode and
 * parse errors onto Result2. buildSession turns the payload into a LoadResult and stores the key
 * under keyName whenever the payload carries a code.
 */
package app.core

import java.io.IOException
import kotlinx.serialization.SerializationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class RemoteSessionClient(
    private val api: EpgApi,
    private val config: EpgStore,
    private val deviceIdentity: EpgCache,
    private val json: JsonParser2,
    private val dispatchers: Dispatchers,
) {

    suspend fun refreshSession(path: String, payloadJson: String, keyName: String, oldKey: ByteArray): LoadResult {
        val key = config.load(true)
        // Fails at once when no key is stored or the loaded key equals oldKey, so a refresh is
        // only tried with a key that differs from oldKey.
        if (key == null || key.contentEquals(oldKey)) return Failure(UnexpectedFailure(null))

        return when (val result = fetchPayload(path, payloadJson, key)) {
            is Fetched -> buildSession(result.payload, key, keyName)
            is FetchFailed -> Failure(result.error)
            NothingFetched -> Failure(UnexpectedFailure(null))
        }
    }

    /**
     * Posts the encrypted JSON and decrypts and parses the reply.
     * An empty or unreadable reply and a 404 give [NothingFetched].
     */
    suspend fun fetchPayload(
        path: String,
        payloadJson: String,
        key: ByteArray,
    ): Result2 {
        val encrypted = XorCodec.xorBytes(payloadJson.toByteArray(Charsets.UTF_8), key)

        // Capacity is five characters for the json= prefix plus three per byte. A byte of -85 is
        // masked to 171, which gives digit index 10 for the high nibble and 11 for the low one.
        val body = buildString(encrypted.size * 3 + 5) {
            append("json=")
            encrypted.forEach {
                append('%')
                append(XorCodec.HEX_DIGITS[it.toInt() and 0xFF ushr 4])
                append(XorCodec.HEX_DIGITS[it.toInt() and 0x0F])
            }
        }.toRequestBody("application/x-www-form-urlencoded".toMediaType())

        val response = try {
            api.exchange(path, body).bytes()
        } catch (e: HttpException) {
            // A 404 counts as no payload rather than an error; every other HTTP code becomes a
            // NetworkError.
            return if (e.code() != 404) FetchFailed(NetworkError(e)) else NothingFetched
        } catch (e: CatalogException) {
            return FetchFailed(e.error)
        } catch (e: IOException) {
            return FetchFailed(NetworkError(e))
        }
        if (response.isEmpty()) return NothingFetched
        // A reply that fails to decrypt is treated like an empty one.
        val text = runCatching { XorCodec.decodeToString(response, key) }.getOrElse {
            return NothingFetched
        }
        // Only a SerializationException maps to NothingFetched; any other parse failure is
        // reported as UnexpectedFailure.
        return runCatching { json.decode(text, SessionPayload.serializer()) }.fold(
            onSuccess = { Fetched(it) },
            onFailure = { if (it !is SerializationException) FetchFailed(UnexpectedFailure(it)) else NothingFetched },
        )
    }

    suspend fun buildSession(payload: SessionPayload, key: ByteArray, keyName: String): LoadResult {
        val code = payload.code ?: return Failure(UnexpectedFailure(null))

        // 101 marks an accepted session; any other code is reported as an error.
        if (code == 101) {
            val username = payload.username?.trim().orEmpty()
            val password = payload.password.orEmpty()

            if (username.isEmpty() || password.isEmpty()) {
                return Failure(UnexpectedFailure(null))
            }
            config.save(keyName, key)
            return Success(
                SessionInfo(
                    username, password,
                    HostUrl.normalizeHost(payload.serverUrl),
                    payload.expiry,
                    payload.connections
                )
            )
        }
        // The key is saved for non-101 codes too, but not when the code is missing or the
        // credentials are empty.
        config.save(keyName, key)
        return Failure(StatusCode(code))
    }
}
