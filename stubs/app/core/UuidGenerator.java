// Stand-in for the Compose UI popup's id factories: INSTANCE gives the default popup tag (a random id's text), RANDOM a random UUID.
package app.core;

import java.util.UUID;

public final class UuidGenerator implements kotlin.jvm.functions.Function0 {
    public static final UuidGenerator INSTANCE = new UuidGenerator(true);
    public static final UuidGenerator RANDOM = new UuidGenerator(false);
    private final boolean text;

    private UuidGenerator(boolean text) {
        this.text = text;
    }

    @Override
    public Object invoke() {
        UUID id = UUID.randomUUID();
        return text ? id.toString() : id;
    }
}
