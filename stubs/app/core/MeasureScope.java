package app.core;

import java.util.Map;

/** Stands in for Compose UI's MeasureScope: layout() gives the measured size and the block that places the children. */
public interface MeasureScope extends IntrinsicScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock);
}
