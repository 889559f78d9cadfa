// Stand-in for kotlin.collections' listOfNotNull under another holder name.
package app.core;

import java.util.ArrayList;

public final class NullFilters {
    private NullFilters() {
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object e : elements) {
            if (e != null) {
                list.add(e);
            }
        }
        return list;
    }
}
