// Stand-in for Tink's ParametersSerializer: turns parameters of one class into their proto form.
package app.core;

public abstract class KeyManagerRef {
    public final Class parametersClass;

    public KeyManagerRef(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
