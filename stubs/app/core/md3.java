// Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL holder: b is the real kind.
package app.core;

public final class md3 {
    public static final kotlinx.serialization.descriptors.SerialKind b = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE;
}
