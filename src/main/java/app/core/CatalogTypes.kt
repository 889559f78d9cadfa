/*
 * Declares the catalogue's enums and two tag wrappers, which keep their values as given, with no
 * checks.
 */
package app.core

/** The provider's three catalogues; the first sync fetches each of them once. */
enum class StreamType { LIVE, VOD, SERIES }

/** The six sections that are downloaded and stamped one by one. */
enum class CatalogType { LIVE_CATEGORIES, LIVE_STREAMS, VOD_CATEGORIES, VOD_STREAMS, SERIES_CATEGORIES, SERIES_LIST }

/** The account status user_info reports. */
enum class AccountStatus { ACTIVE, EXPIRED, BANNED, DISABLED, UNKNOWN }

/** How the account was signed in: with a user name and password, or with an activation code. */
enum class LoginMethod { CREDENTIALS, ACTIVATION_CODE }

/** A tag the catalogue can be filtered by, and the known tags in their display order. */
class CatalogTag(val key: Any?) {
    companion object {
        /**
         * Empty, so any list built from this shows no tags.
         */
        val all: List<CatalogTag> = emptyList()
    }
}

/** A group of tag keys, as a provider category lists them. */
class TagGroup(val keys: List<Any?>)
