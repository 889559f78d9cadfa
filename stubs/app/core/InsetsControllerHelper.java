// Stand-in for androidx.core's SoftwareKeyboardControllerCompat as the window insets controllers take it.
package app.core;

/**
 * Has no show or hide, unlike the androidx class.
 */
public interface InsetsControllerHelper {
}
