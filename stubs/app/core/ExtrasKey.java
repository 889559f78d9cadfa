// Stand-in for lifecycle's CreationExtras.Key: the key of one creation extra.
package app.core;

public interface ExtrasKey {
}
