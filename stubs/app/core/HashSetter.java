// Stand-in for Compose UI's SetCompositeKeyHash node setter under another name (see NodeSetter).
package app.core;

public class HashSetter extends NodeSetter {
    public HashSetter() {
        super(KEY_HASH);
    }
}
