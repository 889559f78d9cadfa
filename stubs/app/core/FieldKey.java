// Stand-in for Compose UI's autofill ContentType: one autofill hint by its platform name.
package app.core;

public final class FieldKey {
    public final String hint;

    public FieldKey(String hint) {
        this.hint = hint;
    }
}
