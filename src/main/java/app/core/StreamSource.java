package app.core;

/**
 * Joins StateValue and SharedValueHolder under one type and declares nothing itself.
 */
public interface StreamSource extends StateValue, SharedValueHolder {
}
