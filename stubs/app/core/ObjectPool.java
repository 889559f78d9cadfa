// Stand-in for a pool class R8 merged with others under a kind number; TaskSource only constructs it (kind 14).
package app.core;

public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
