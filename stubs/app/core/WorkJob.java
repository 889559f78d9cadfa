// Stand-in for kotlinx.coroutines' Job(parent) under another name: hands on to the real Job.
package app.core;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class WorkJob {
    public final CompletableJob job;

    public WorkJob(Job parent) {
        this.job = JobKt.Job(parent);
    }
}
