// Stand-in for media3's TransferListener: no member of it is called.
package app.core;

public interface TransferObserver {
}
