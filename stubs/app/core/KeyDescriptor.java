// Stand-in for the resolved key that CacheKey pairs with its synthetic flag.
package app.core;

public class KeyDescriptor {
}
