// Stand-in for Compose UI's PopupPositionProvider under the name DialogState (PositionHost.Provider's other name).
package app.core;

public interface DialogState extends PositionHost.Provider {
}
