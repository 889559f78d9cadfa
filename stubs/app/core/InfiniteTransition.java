package app.core;

/** Stands in for Compose animation's InfiniteTransition: with no frames drawn, each value stays at its start. */
public final class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }

    /** An animated value; state is the State callers read it through. */
    public static final class Value {
        public final Value state = this;
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
