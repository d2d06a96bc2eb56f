// Stand-in for the Firebase JobDispatcher library (not served): the service a job runs in. The
// dispatcher's worker creates it, runs one job and destroys it again.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL_RETRY = 1;
    public static final int RESULT_FAIL_NORETRY = 2;

    abstract int runJob(JobParameters job);

    final int run(Context context, JobParameters job) {
        attachBaseContext(context);
        onCreate();
        try {
            return runJob(job);
        } finally {
            onDestroy();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
