// Stand-in for Kotlin's collection helpers under the renamed holder SetHelpers; the members are CollectionUtils' own.
package app.core;

public final class SetHelpers extends CollectionUtils {
}
