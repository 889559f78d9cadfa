// Stand-in for Kotlin's collection helpers under the renamed holder CollectionArrays; the members are CollectionUtils' own.
package app.core;

public final class CollectionArrays extends CollectionUtils {
}
