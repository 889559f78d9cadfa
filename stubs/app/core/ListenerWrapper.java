// Stand-in for media3's Player.Events (the set of events of one loop pass).
package app.core;

public final class ListenerWrapper {
}
