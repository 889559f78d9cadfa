// Stand-in for Kotlin's collection helpers under the renamed holder Collections2; the members are CollectionUtils' own.
package app.core;

public final class Collections2 extends CollectionUtils {
}
