package app.core;

public interface EventListener {
    void onEvent(Event event, int i);
}
