// Stand-in for the index-change callback that IndexListener implements.
package app.core;

public interface IndexCallback {
    void onIndexChanged(int index);
}
