package app.core;

/** Stands in for Compose UI's IntrinsicMeasureScope. */
public interface IntrinsicMeasureScope extends LayoutScope {
}
