// Stand-in for Compose UI's SemanticsProperties keys that the scroll nodes set: each key puts its value into the receiver's configuration.
package app.core;

public final class SemanticsKeys {
    public static final Key IS_SCROLLABLE = new Key("IsScrollable");
    public static final Key VERTICAL_SCROLL = new Key("VerticalScrollAxisRange");
    public static final Key HORIZONTAL_SCROLL = new Key("HorizontalScrollAxisRange");
    public static final Key TRAVERSAL_GROUP = new Key("IsTraversalGroup");
    public static final Key INDEX_FOR_KEY = new Key("IndexForKey");
    public static final Key COLLECTION_INFO = new Key("CollectionInfo");

    private SemanticsKeys() {
    }

    public static final class Key {
        public final String name;

        Key(String name) {
            this.name = name;
        }

        public void set(ListenerHandle receiver, Object value) {
            receiver.put(this, value);
        }
    }
}
