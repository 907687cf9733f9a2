package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the driver that hands jobs to Google Play's scheduler. It keeps each app's
 * scheduled jobs by tag, where a run reads them ({@link #getScheduledJobs}), and starts no service
 * itself: a run starts a job's service and calls onStartJob with the job.
 */
public class GooglePlayDriver {
    private static final Map<Context, Map<String, Job>> scheduledJobs = new WeakHashMap<>();

    private final Map<String, Job> jobs;

    public GooglePlayDriver(Context context) {
        synchronized (scheduledJobs) {
            Context application = context.getApplicationContext();
            Map<String, Job> jobs = scheduledJobs.get(application);
            if (jobs == null) {
                jobs = new LinkedHashMap<>();
                scheduledJobs.put(application, jobs);
            }
            this.jobs = jobs;
        }
    }

    /**
     * The jobs scheduled for the app of this context, by tag.
     */
    public static Map<String, Job> getScheduledJobs(Context context) {
        Map<String, Job> jobs = new GooglePlayDriver(context).jobs;
        synchronized (jobs) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(jobs));
        }
    }

    /**
     * A job with the tag of a scheduled one replaces it only if it says so; a job without a
     * service or tag is refused.
     */
    void schedule(Job job) {
        if (job.getService() == null || job.getTag() == null) {
            throw new IllegalArgumentException("A job needs a service and a tag.");
        }
        synchronized (jobs) {
            if (job.shouldReplaceCurrent() || !jobs.containsKey(job.getTag())) {
                jobs.put(job.getTag(), job);
            }
        }
    }

    void cancel(String tag) {
        synchronized (jobs) {
            jobs.remove(tag);
        }
    }
}
