// Stand-in for the Firebase exception that a failed Task carries.
package app.core;

public class TaskFailure extends Exception {
    public TaskFailure(String message) {
        super(message);
    }
}
