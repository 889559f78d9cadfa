// Stands in for Kotlin's Function2 as the node's composite-key setter under the renamed name CompositeKeyUpdater.
package app.core;

public interface CompositeKeyUpdater extends kotlin.jvm.functions.Function2 {
}
