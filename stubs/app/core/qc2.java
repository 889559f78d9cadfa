// Stand-in for Navigation's NavController state holder (navigator state) of one controller.
package app.core;

public final class qc2 {
    public final NavigationHost controller;

    public qc2(NavigationHost controller) {
        this.controller = controller;
    }
}
