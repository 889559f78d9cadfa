package app.core;

// Stand-in for Room's schema validation result.

public final class k50 {
    public final String message;
    public final boolean isValid;

    public k50(String message, boolean isValid) {
        this.message = message;
        this.isValid = isValid;
    }
}
