package app.core;

public interface TextLayoutSpec {
    int getLineCount();

    float getFontScale();

    FontSpec getFontFamily();

    int getMaxLines();

    float getLetterSpacing();

    Object measureLine(int i, PendingAction pendingAction);
}
