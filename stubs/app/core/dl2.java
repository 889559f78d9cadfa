package app.core;

/** Stands in for Kotlin's Pair under another short name; see ItemHolder. */
public class dl2 extends ItemHolder {
    public dl2(Object first, Object second) {
        super(first, second);
    }
}
