// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the renamed name BiCallback.
package app.core;

public interface BiCallback extends kotlin.jvm.functions.Function2 {
}
