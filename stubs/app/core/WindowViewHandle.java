// Stand-in for androidx.core's SoftwareKeyboardControllerCompat under the name the API 35 insets controller takes.
package app.core;

public interface WindowViewHandle extends InsetsControllerHelper {
}
