// Stand-in for R8-merged static helpers under the holder ag3; m: Navigation's navOptions, kept as its builder function.
package app.core;

public final class ag3 {
    private ag3() {
    }

    /** navOptions(builder): the controller applies the builder function to a NavOptionsBuilder when it navigates. */
    public static Object m(Object builder) {
        return builder;
    }

    /** Compose's Rect.toAndroidRectF. */
    public static android.graphics.RectF B(sz2 rect) {
        return new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Compose UI's TextLayoutResult.getBidiRunDirection: right to left where the character at offset is. */
    public static LayoutDirection2 i(mt3 layout, int offset) {
        String text = layout.text;
        if (text.isEmpty()) {
            return LayoutDirection2.Ltr;
        }
        // Uses only this character's own directionality, while Compose asks the laid-out
        // paragraph, so neutral characters inside a right-to-left run can differ.
        byte direction = Character.getDirectionality(text.charAt(Math.max(0, Math.min(offset, text.length() - 1))));
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ? LayoutDirection2.Rtl : LayoutDirection2.Ltr;
    }
}
