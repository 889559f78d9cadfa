// Stand-in for media3's ExtractorOutput under the name the extractors use; SessionCallback holds its methods.
package app.core;

public interface ExtractorOutput extends SessionCallback {
}
