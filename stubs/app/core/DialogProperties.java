// Stand-in for Compose UI's PopupProperties under the name DialogProperties: handed to the popup as it is; no member is read.
package app.core;

public class DialogProperties {
}
