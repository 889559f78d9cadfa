// Stand-in for Firebase's background-state listener: told when the app goes to or leaves the background.
package app.core;

public interface AppStateListener {
    void setAllEnabled(boolean inBackground);
}
