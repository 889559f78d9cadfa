// Stand-in for Kotlin's collection helpers under the renamed holder Lists; the members are CollectionUtils' own.
package app.core;

public final class Lists extends CollectionUtils {
}
