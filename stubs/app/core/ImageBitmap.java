// Stands in for Compose's ImageBitmap (type only).
package app.core;

/**
 * Carries no width, height or pixels, unlike Compose's ImageBitmap.
 */
public class ImageBitmap {
}
