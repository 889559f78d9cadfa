package app.core;

/** Stands in for Compose foundation's lazy grid semantics/beyond-bounds info: line size and count, items per viewport line, spacing. */
public interface LineMetrics {
    int getLineSize();

    int getLineCount();

    boolean hasLines();

    int getItemsPerLine();

    int getSpacing();
}
