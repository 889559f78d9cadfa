// Stand-in for media3's Player.
package app.core;

public final class cq2 {
}
