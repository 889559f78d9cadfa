// Stand-in for media3's LoadEventInfo: how a load went. No member of it is read.
package app.core;

public final class LoadInfo {
}
