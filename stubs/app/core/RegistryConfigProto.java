// Stand-in for Tink's RegistryConfig proto: only its field number constant.
package app.core;

public final class RegistryConfigProto {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private RegistryConfigProto() {}
}
