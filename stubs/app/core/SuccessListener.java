// Stand-in for Google Play services' OnSuccessListener.
package app.core;

public interface SuccessListener {
    void onSuccess(Object result);
}
