// Stand-in for Firebase components' Qualified: an unqualified interface type as a dependency key.
package app.core;

public final class px2 {
    public final Class type;

    private px2(Class type) {
        this.type = type;
    }

    public static px2 a(Class type) {
        return new px2(type);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof px2 && ((px2) obj).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
