// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory: an owner's own factory and creation extras.
package app.core;

public interface HasDefaultExtras {
    ViewModelFactoryRef defaultFactory();

    CreationExtrasRef defaultExtras();
}
