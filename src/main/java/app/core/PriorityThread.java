/*
 * Thread that applies its stored priority inside run, because setThreadPriority changes only the
 * calling thread.
 */
package app.core;

public final class PriorityThread extends Thread {
    public final int priority;


    public PriorityThread(Runnable runnable) {
		super(runnable, "fonts-androidx");
        this.priority = 10;  // THREAD_PRIORITY_BACKGROUND
	}

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        super.run();
    }

}
