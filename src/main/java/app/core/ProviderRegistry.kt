/*
 * Built once as an object. coerceInputValues turns a null sent for a non-null field that has a
 * default into that default.
 */
package app.core

import kotlinx.serialization.json.Json

/** The app's Json: providers add fields freely, quote numbers and send nulls for absent values. */
object ProviderRegistry {
    val instance = JsonParser2(
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            explicitNulls = false
        },
    )
}
