// Stands in for Kotlin's Function2 as the node's composite-key setter under the renamed name NodeReset.
package app.core;

public interface NodeReset extends kotlin.jvm.functions.Function2 {
}
