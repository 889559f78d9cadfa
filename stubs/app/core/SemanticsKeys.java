// Stand-in for Compose UI's SemanticsProperties keys that the scroll node sets: each key puts its value into the receiver's configuration.
package app.core;

public final class SemanticsKeys {
    public static final Key IS_SCROLLABLE = new Key("IsScrollable");
    public static final Key VERTICAL_SCROLL = new Key("VerticalScrollAxisRange");
    public static final Key HORIZONTAL_SCROLL = new Key("HorizontalScrollAxisRange");

    private SemanticsKeys() {
    }

    public static final class Key {
        public final String name;

        Key(String name) {
            this.name = name;
        }

        public void set(ListenerHandle receiver, Object value) {
            ((NodeConfig) receiver).properties.put(name, value);
        }
    }
}
