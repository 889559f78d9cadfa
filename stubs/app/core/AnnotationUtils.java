// Stand-in for Compose text's AnnotatedString range slicing: the spans that meet start..end, clipped to it and made local.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationUtils {
    /** Null when the text has no spans or the range is empty; filter, when given, keeps a span whose item it answers true for. */
    public static List slice(StyledText text, int start, int end, kotlin.jvm.functions.Function1 filter) {
        List spans = text.spans;
        if (spans == null || start == end) return null;
        List result = new ArrayList();
        for (Object o : spans) {
            TaggedRange r = (TaggedRange) o;
            boolean meets = Math.max(start, r.start) < Math.min(end, r.end)
                    || (r.start == r.end && start <= r.start && r.start <= end);
            if (!meets || (filter != null && !Boolean.TRUE.equals(filter.invoke(r.item)))) continue;
            result.add(new TaggedRange(r.item, Math.max(start, Math.min(r.start, end)) - start, Math.max(start, Math.min(r.end, end)) - start, r.tag));
        }
        return result;
    }
}
