package app.core;

/** Stands in for Compose UI's Measurable under the name the layout modifier nodes use. */
public interface MeasureInput extends Measurable {
    @Override
    PlacedItem measure(long constraints);
}
