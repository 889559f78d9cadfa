// Stand-in for Hilt's ActivityRetainedComponentViewModel: keeps the activity-retained component across configuration changes.
package app.core;

public final class ViewModelHolder extends BaseViewModel {
    public final Value component;

    public ViewModelHolder(Value component) {
        this.component = component;
    }
}
