// Stand-in for Google Play services' OnFailureListener.
package app.core;

public interface FailureListener {
    void onFailure(Exception e);
}
