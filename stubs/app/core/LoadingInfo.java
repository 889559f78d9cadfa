// Stand-in for media3's LoadingInfo: what a loader is given to continue loading (no caller reads its fields).
package app.core;

public final class LoadingInfo {
}
