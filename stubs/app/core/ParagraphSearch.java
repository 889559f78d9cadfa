// Stand-in for Compose text's findParagraphByIndex: the paragraph whose range holds an offset.
package app.core;

import java.util.List;

public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    public static int findIndex(int offset, List<ParagraphInfo> paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = paragraphs.get(mid);
            if (offset < info.startIndex) {
                high = mid - 1;
            } else if (offset >= info.endIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
