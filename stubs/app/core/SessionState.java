// Stand-in for the state a SessionSource holds.
package app.core;

public class SessionState {
}
