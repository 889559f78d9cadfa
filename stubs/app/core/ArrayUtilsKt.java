// Stand-in for Kotlin's collection helpers under the renamed holder ArrayUtilsKt; the members are CollectionUtils' own.
package app.core;

public final class ArrayUtilsKt extends CollectionUtils {
}
