/*
 * Builds a lookup array indexed by Layout.Alignment ordinal in which ALIGN_CENTER maps to 1 and
 * every other alignment stays 0, for use by switch statements.
 */
package app.core;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] ordinals = new int[Layout.Alignment.values().length];
        try {
            ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; leave unmapped.
        }
        $SwitchMap$android$text$Layout$Alignment = ordinals;
    }
}
