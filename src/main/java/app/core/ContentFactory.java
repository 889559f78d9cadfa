package app.core;

public interface ContentFactory {
    /**
     * Suspend-style call: the result may arrive through completion rather than the return value.
     */
    Object create(String name, Function1 block, Continuation completion);
}
