package app.core;

import java.util.Map;

/** Stands in for Compose UI's MeasureScope under the name the layout modifier nodes use. */
public interface MeasureContext extends MeasureScope {
    @Override
    MeasureOutcome layout(int width, int height, Map alignmentLines, Object placementBlock);
}
