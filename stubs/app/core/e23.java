// Stand-in for Guava's RegularImmutableList under an obfuscated name: a list over a fixed array.
package app.core;

public final class e23 extends ve1 {
    private final Object[] elements;

    public e23(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
