// Stand-in for the Firebase JobDispatcher library (not served): a JobService whose job runs on the
// worker's background thread and answers with a JobService.RESULT_* code.
package com.firebase.jobdispatcher;

public abstract class SimpleJobService extends JobService {
    public abstract int onRunJob(JobParameters job);

    @Override
    final int runJob(JobParameters job) {
        return onRunJob(job);
    }
}
