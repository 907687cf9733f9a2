package com.firebase.jobdispatcher;

/**
 * Stand-in for what the job scheduler hands a {@link JobService} run: the job's tag.
 */
public interface JobParameters {
    String getTag();
}
