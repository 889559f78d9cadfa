// Stand-in for a builder that R8 merged into ValueHolder.build, which only constructs it (kind 0) before throwing.
package app.core;

public final class ConfigBuilder {
    public final int kind;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
