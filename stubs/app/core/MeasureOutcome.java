package app.core;

/** Stands in for Compose UI's MeasureResult under the name the layout modifier nodes use. */
public interface MeasureOutcome extends MeasureResult {
}
