// Stand-in for Guava's ImmutableList.Builder: collects elements, then freezes them.
package app.core;

import java.util.ArrayList;

public class ImmutableListBuilder {
    public final ArrayList elements = new ArrayList();

    public ImmutableListBuilder add(Object element) {
        if (element == null) throw new NullPointerException("null element");
        elements.add(element);
        return this;
    }

    public ImmutableList build() {
        return ImmutableList.m(elements.size(), elements.toArray());
    }
}
