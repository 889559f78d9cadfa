// Stand-in for kotlinx.coroutines' Flow.map under another name: each value of the source, transformed by kind (18 and 22: as it is;
// 21: live category order rows as their category ids; 10 and 14: library genre rows as they are; 7 and 17: movie and series
// category rows as library categories, after Favorite and Recently viewed).
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class MappedFlow implements Flow {
    public final Flow source;
    public final int kind;

    public MappedFlow(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    protected Object transform(Object value) {
        switch (kind) {
            case 10:
            case 14:
            case 18:
            case 22:
                return value;
            case 7:
            case 17: {
                // Favorite and Recently viewed come first, as ContentLoader serves them for films and series.
                java.util.ArrayList categories = new java.util.ArrayList();
                categories.add(new CategoryEvent("__favorites__", "Favorite"));
                categories.add(new CategoryEvent("__recently_viewed__", "Recently viewed"));
                for (Object row : (Iterable) value) {
                    categories.add(row instanceof VodCategory
                            ? new CategoryEvent(((VodCategory) row).categoryId, ((VodCategory) row).name)
                            : new CategoryEvent(((SeriesCategory) row).categoryId, ((SeriesCategory) row).name));
                }
                return categories;
            }
            case 21: {
                java.util.ArrayList ids = new java.util.ArrayList();
                for (Object row : (Iterable) value) {
                    ids.add(((LiveCategoryOrder) row).categoryId);
                }
                return ids;
            }
            default:
                throw new IllegalArgumentException("No transform of kind " + kind);
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((FlowCollector) (value, c) -> collector.emit(transform(value), c), continuation);
    }
}
