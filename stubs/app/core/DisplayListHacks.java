// Stand-in for the holder of View's hidden display-list members that ComposeHelpers.invalidateDisplayList looks up once.
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class DisplayListHacks {
    public static boolean initialized;
    public static boolean failed;
    public static Method updateMethod;
    public static Field recreateField;
}
