/*
 * Groups an ongoing and a completed TimeRecord with a start time.
 */
package app.core;

public final class TimestampHolder {
    public final TimeRecord ongoing = new TimeRecord();
    public final TimeRecord completed = new TimeRecord();
    public long startTimeMs;
}
