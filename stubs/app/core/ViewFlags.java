package app.core;

import android.view.View;

import java.lang.reflect.Field;

/** Stands in for androidx.core's cached reflection on View (its attach info), read once; null where the platform hides it. */
public final class ViewFlags {
    public static final Field cachedField = find();

    private ViewFlags() {
    }

    private static Field find() {
        try {
            Field field = View.class.getDeclaredField("mAttachInfo");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
