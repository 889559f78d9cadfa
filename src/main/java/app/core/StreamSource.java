package app.core;

/**
 * Joins StateValue and ValueHolder under one type and declares nothing itself.
 */
public interface StreamSource extends StateValue, ValueHolder {
}
