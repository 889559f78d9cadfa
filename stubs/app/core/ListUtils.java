// Stand-in for Kotlin's collection helpers under the renamed holder ListUtils; the members are CollectionUtils' own.
package app.core;

public final class ListUtils extends CollectionUtils {
}
