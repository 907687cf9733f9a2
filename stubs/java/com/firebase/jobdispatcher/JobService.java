package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the job scheduler's service: a run starts it and calls onStartJob with the job
 * (see {@link GooglePlayDriver}); jobFinished records whether the job asked to be retried.
 */
public abstract class JobService extends Service {
    private final Map<String, Boolean> needsReschedule = new HashMap<>();

    /**
     * Returns true while work goes on after it returns; that work ends with jobFinished.
     */
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        this.needsReschedule.put(job.getTag(), needsReschedule);
    }

    /**
     * What jobFinished said for the job with this tag, or null if it has not been called.
     */
    public final Boolean getNeedsReschedule(String tag) {
        return needsReschedule.get(tag);
    }

    /**
     * The stand-in scheduler does not bind to the service.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
