package com.firebase.jobdispatcher;

/**
 * Stand-in for the job scheduler's retry strategies: how a job that asks for a retry is run again.
 */
public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
