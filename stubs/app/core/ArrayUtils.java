// Stand-in for Kotlin's collection helpers under the renamed holder ArrayUtils; the members are CollectionUtils' own.
package app.core;

public final class ArrayUtils extends CollectionUtils {
}
