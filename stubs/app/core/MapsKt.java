// Stand-in for Kotlin's kotlin.collections.MapsKt under its renamed holder (R8 put the key first in getValue); the members are CollectionUtils' own.
package app.core;

public final class MapsKt extends CollectionUtils {
}
