// Stands in for a Compose size holder.
package app.core;

public interface SizeProvider {
    long getSize();
}
