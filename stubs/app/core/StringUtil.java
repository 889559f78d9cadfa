// Stand-in for Kotlin's kotlin.text.StringsKt under the renamed holder StringUtil; the members are Strings' own.
package app.core;

public final class StringUtil extends Strings {
}
