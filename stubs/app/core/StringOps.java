// Stand-in for Kotlin's kotlin.text.StringsKt under the renamed holder StringOps; the members are Strings' own.
package app.core;

public final class StringOps extends Strings {
}
