/*
 * Holds a raw LinkedHashMap, so iteration follows insertion order.
 */
package app.core;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends BaseViewModel {

    public final LinkedHashMap entries = new LinkedHashMap<>();

}
