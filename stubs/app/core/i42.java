// Stand-in for media3's MediaLoadData.
package app.core;

public final class i42 {
}
