// Stand-in for androidx.savedstate's SavedStateRegistryOwner, found as a view tag.
package app.core;

public interface SavedStateOwner {
}
