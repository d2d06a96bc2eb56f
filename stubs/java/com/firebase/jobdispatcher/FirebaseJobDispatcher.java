// Stand-in for the Firebase JobDispatcher library (not served): hands each job on to WorkManager,
// whose worker runs the job's JobService and retries or drops it by the result.
package com.firebase.jobdispatcher;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;

    private static final String KEY_SERVICE = "service";
    private static final String KEY_TAG = "tag";

    private final WorkManager workManager;

    public FirebaseJobDispatcher(Context context) {
        workManager = WorkManager.getInstance(context);
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        NetworkType network = NetworkType.NOT_REQUIRED;
        for (int constraint : job.constraints) {
            if (constraint == Constraint.ON_UNMETERED_NETWORK) {
                network = NetworkType.UNMETERED;
            } else if (constraint == Constraint.ON_ANY_NETWORK && network == NetworkType.NOT_REQUIRED) {
                network = NetworkType.CONNECTED;
            }
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(JobWorker.class)
                .addTag(job.tag)
                .setInitialDelay(job.trigger.windowStart, TimeUnit.SECONDS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(network).build())
                .setInputData(new Data.Builder()
                        .putString(KEY_SERVICE, job.service.getName())
                        .putString(KEY_TAG, job.tag)
                        .build())
                .build();
        workManager.enqueueUniqueWork(job.tag,
                job.replaceCurrent ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.APPEND_OR_REPLACE, request);
        // This always reports success, whereas the library's schedule can return error codes.
        return SCHEDULE_RESULT_SUCCESS;
    }

    /** Runs one scheduled job in a fresh instance of its JobService. */
    public static final class JobWorker extends Worker {
        public JobWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            final String tag = getInputData().getString(KEY_TAG);
            JobService service;
            try {
                service = (JobService) Class.forName(getInputData().getString(KEY_SERVICE)).newInstance();
            } catch (ReflectiveOperationException e) {
                return Result.failure();
            }
            int result = service.run(getApplicationContext(), new JobParameters() {
                @Override
                public String getTag() {
                    return tag;
                }
            });
            if (result == JobService.RESULT_SUCCESS) {
                return Result.success();
            }
            return result == JobService.RESULT_FAIL_RETRY ? Result.retry() : Result.failure();
        }
    }
}
