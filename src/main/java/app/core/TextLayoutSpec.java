/*
 * Text layout settings with a suspending per-line measure that takes a Continuation.
 */
package app.core;

public interface TextLayoutSpec {
    int getLineCount();

    float getFontScale();

    FontSpec getFontFamily();

    int getMaxLines();

    float getLetterSpacing();

    Object measureLine(int i, kotlin.coroutines.Continuation pendingAction);
}
