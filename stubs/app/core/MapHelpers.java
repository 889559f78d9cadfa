// Stand-in for Kotlin's collection helpers under the renamed holder MapHelpers; the members are CollectionUtils' own.
package app.core;

public final class MapHelpers extends CollectionUtils {
}
