package app.core;

public final class TaskSource extends ContextElementBase {
    public boolean closed;
    /**
     * The pool is static, so every instance shares one.
     */
    public static final ObjectPool EMPTY_TASK = new ObjectPool(14);

    public TaskSource(ContextKey key) {
        super(key);
    }
}
