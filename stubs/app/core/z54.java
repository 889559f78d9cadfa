// Stand-in for lifecycle's ViewModel under a short name: a thin type over the app's BaseViewModel.
package app.core;

public abstract class z54 extends BaseViewModel {
}
