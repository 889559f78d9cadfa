// Stand-in for media3's MediaLoadData: what a load was for. No member of it is read.
package app.core;

public final class LoadData {
}
