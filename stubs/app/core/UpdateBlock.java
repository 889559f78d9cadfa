// Stands in for Kotlin's Function2 as a node update block (node, value) under the renamed name UpdateBlock.
package app.core;

public interface UpdateBlock extends kotlin.jvm.functions.Function2 {
}
