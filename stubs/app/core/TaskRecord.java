// Stand-in for the task type that ConfigSupport.submit takes (it ignores it).
package app.core;

public final class TaskRecord {
}
