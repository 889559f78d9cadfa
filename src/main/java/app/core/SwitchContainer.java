/*
 * Each get calls the component's switching function with the component and this provider's id.
 * Nothing is cached here, so whether the same object comes back each time is up to the switch.
 */
package app.core;

/**
 * The provider of one service of the component: builds it through the component's switch.
 */
public final class SwitchContainer implements Provider2 {
    private final AppComponent component;
    private final int id;

    public SwitchContainer(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        return component.switching.invoke(component, id);
    }
}
