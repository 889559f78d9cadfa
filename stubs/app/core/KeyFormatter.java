// Stand-in for the parse function a Tink KeyParser applies (an R8-merged lambda; kind picks the key type).
package app.core;

public final class KeyFormatter {
    public final int kind;

    public KeyFormatter(int kind) {
        this.kind = kind;
    }
}
