// Stand-in for Compose UI's HapticFeedback: performs a feedback type.
package app.core;

public interface FeedbackListener {
    void performFeedback(int type);
}
