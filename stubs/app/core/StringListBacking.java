// Stand-in for protobuf's LazyStringArrayList: decodes ByteString elements to String when read.
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListBacking extends AbstractList implements LazyStringList {
    public final List list = new ArrayList();

    @Override
    public Object get(int index) {
        Object element = list.get(index);
        if (element instanceof String) return element;
        String text = new String(((ByteString) element).bytes, StandardCharsets.UTF_8);
        // Caches even invalid UTF-8; protobuf keeps such bytes undecoded.
        list.set(index, text);
        return text;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        // Returns the old element raw; protobuf returns it as String.
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public List underlyingElements() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public void addBytes(ByteString value) {
        list.add(value);
    }

    @Override
    public LazyStringList unmodifiableView() {
        return new ReadOnlyStringList(this);
    }
}
