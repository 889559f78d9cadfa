// Stand-in for androidx.lifecycle's CreationExtras: values handed to a view model factory.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class CreationExtrasRef {
    public final Map<Object, Object> values = new HashMap<>();
}
