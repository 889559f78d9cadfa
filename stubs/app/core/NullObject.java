// Stand-in for kotlinx.coroutines' NULL placeholder symbol, which stands for an absent value in comparisons and text.
package app.core;

public final class NullObject {
    public static final NullObject INSTANCE = new NullObject();

    private NullObject() {
    }

    @Override
    public String toString() {
        // kotlinx.coroutines' symbol prints as <NULL>, while this one prints as null.
        return "null";
    }
}
