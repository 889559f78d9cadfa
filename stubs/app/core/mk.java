// Stand-in for media3's AudioAttributes under an obfuscated name: a() gives the platform attributes (field j).
package app.core;

public final class mk {
    public final android.media.AudioAttributes attributes;

    public mk(android.media.AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public Platform a() {
        return new Platform(attributes);
    }

    /** AudioAttributesV21: the platform object. */
    public static final class Platform {
        public final Object j;

        Platform(Object j) {
            this.j = j;
        }
    }
}
