package app.core;

/** Stands in for Compose UI's IntrinsicMeasureScope under the name the layout modifiers use. */
public interface IntrinsicScope extends IntrinsicMeasureScope {
}
