// Stand-in for media3's AudioAttributes.
package app.core;

public final class s1 {
}
