// Stand-in for androidx.activity's Cancellable under a short name.
package app.core;

public interface cv {
    void cancel();
}
