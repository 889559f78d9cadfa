// Stand-in for Tink's AeadWrapper instance: wraps AEAD primitives into one AEAD.
package app.core;

public final class DefaultKeys {
    public static final KeyTypeManager wrapper = new KeyTypeManager() {
        @Override
        public Class getKeyClass() {
            return CipherPrimitive.class;
        }

        @Override
        public Class getPrimitiveClass() {
            return CipherPrimitive.class;
        }
    };

    private DefaultKeys() {}
}
