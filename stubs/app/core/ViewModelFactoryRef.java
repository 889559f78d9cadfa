// Stand-in for androidx.lifecycle's ViewModelProvider.Factory.
package app.core;

public interface ViewModelFactoryRef {
    BaseViewModel create(Class modelClass, CreationExtrasRef extras);
}
