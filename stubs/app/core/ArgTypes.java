package app.core;

import android.os.Bundle;

/** Stands in for Navigation's NavType: how an argument's text is put into the arguments bundle. */
public final class ArgTypes {
    public static final ArgTypes INT = new ArgTypes();
    public static final ArgTypes LONG = new ArgTypes();
    public static final ArgTypes STRING = new ArgTypes();

    private ArgTypes() {
    }

    void put(Bundle bundle, String name, Object value) {
        String text = String.valueOf(value);
        // Plain decimal only; Navigation's int and long types also accept a 0x hex prefix.
        if (this == INT) {
            bundle.putInt(name, value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text));
        } else if (this == LONG) {
            bundle.putLong(name, value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text));
        } else {
            bundle.putString(name, text);
        }
    }
}
