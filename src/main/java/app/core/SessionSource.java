/*
 * Contract for a session source: a time in milliseconds, an active flag, and a SessionState that
 * can be read and replaced.
 */
package app.core;

public interface SessionSource {
    public long getTimeMillis();

    public boolean isActive();

    public void setState(SessionState state);

    SessionState getState();
}
