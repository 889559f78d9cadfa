// Stand-in for Tink's ParametersSerializer under the name the AES-GCM serialization uses.
package app.core;

public final class KeyManagerWrapper extends KeyManagerRef {
    public KeyManagerWrapper(Class parametersClass) {
        super(parametersClass);
    }
}
