// Stand-in for media3's AudioAttributes: hands out the platform attributes it stands for.
package app.core;

public final class AttributesProvider {
    public final Holder holder;

    /** media3's AudioAttributesV21: the platform android.media.AudioAttributes. */
    public static final class Holder {
        public final Object attributes;

        public Holder(Object attributes) {
            this.attributes = attributes;
        }
    }

    public AttributesProvider(android.media.AudioAttributes attributes) {
        this.holder = new Holder(attributes);
    }

    public Holder get() {
        return holder;
    }
}
