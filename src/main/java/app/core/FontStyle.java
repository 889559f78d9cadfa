/*
 * Represents a font style as an int code with value equality. Two instances are equal when their
 * codes match, the hash is the code itself, and toString gives Normal for 0, Italic for 1 and
 * Invalid for any other code.
 */
package app.core;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof FontStyle) && this.value == ((FontStyle) other).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
