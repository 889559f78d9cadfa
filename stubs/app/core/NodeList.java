package app.core;

import java.util.Arrays;

/** Stands in for Compose runtime's MutableVector: an array and its used size (content and items name the same array). */
public final class NodeList {
    public Object[] content;
    public Object[] items;
    public int size;

    public NodeList(Object[] content) {
        this.content = content;
        this.items = content;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
            items = content;
        }
        content[size++] = element;
        return true;
    }
}
