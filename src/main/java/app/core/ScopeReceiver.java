package app.core;

/** The receiver of a scoped block whose body does nothing with it (ActionDispatcher2 case 26). */
public interface ScopeReceiver {
}
