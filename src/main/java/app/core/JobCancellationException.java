/*
 * A cancellation exception tied to a coroutine Job, with an optional cause, that carries no stack
 * trace and compares by value. Equality and hashing combine the message, the job and the cause,
 * with a null job counted as NullObject.INSTANCE, and the text form appends the job the same way.
 */
package app.core;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    /**
     * Marked transient, so the job is left out when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job job2) {
        super(str);
        this.job = job2;
        // A null cause is skipped, so initCause is called only with a real cause.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installs an empty trace and returns without calling the superclass, so no stack is
        // captured for these exceptions.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (Checks.areEqual(jobCancellationException.getMessage(), getMessage())) {
                Object job = jobCancellationException.job;
                if (job == null) {
                    job = NullObject.INSTANCE;
                }
                Object job2 = this.job;
                if (Checks.areEqual(job, job2 == null ? NullObject.INSTANCE : job2) && Checks.areEqual(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // A null message throws here, so hashing requires a message even though equals accepts
        // one.
        Checks.checkNotNull(message);
        int hashCode = message.hashCode() * 31;
        Object job = this.job;
        if (job == null) {
            job = NullObject.INSTANCE;
        }
        // Combined as ((message × 31) + job) × 31 + cause, with 0 for no cause; e.g. hashes 2 and
        // 3 and no cause give (62 + 3) × 31 = 2015.
        int hashCode2 = (job.hashCode() + hashCode) * 31;
        Throwable cause = getCause();
        return hashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + (this.job == null ? NullObject.INSTANCE : this.job);
    }
}
