// Stand-in for Guava's ImmutableList.Builder under an obfuscated name: a adds, f builds.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class re1 {
    private final List<Object> elements = new ArrayList<>();

    public re1 a(Object element) {
        elements.add(java.util.Objects.requireNonNull(element));
        return this;
    }

    public e23 f() {
        return new e23(elements.toArray());
    }
}
