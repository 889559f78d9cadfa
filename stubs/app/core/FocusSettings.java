// Stand-in for Compose's FocusProperties, the receiver of focusProperties { }.
package app.core;

public interface FocusSettings {
    /**
     * Only canFocus; FocusProperties also sets neighbours such as next and up.
     */
    void setCanFocus(boolean canFocus);
}
