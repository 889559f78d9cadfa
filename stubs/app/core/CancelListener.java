// Stand-in for Google Play services' OnCanceledListener.
package app.core;

public interface CancelListener {
    void onCanceled();
}
