// Stand-in for Kotlin's kotlin.text.StringsKt under the renamed holder StringUtils; the members are Strings' own.
package app.core;

public final class StringUtils extends Strings {
}
