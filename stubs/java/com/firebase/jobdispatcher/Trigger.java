package com.firebase.jobdispatcher;

/**
 * Stand-in for the job scheduler's triggers: a job runs between windowStart and windowEnd seconds
 * after it is scheduled (for a recurring job, after each run).
 */
public final class Trigger {
    private final int windowStart;
    private final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart, windowEnd);
    }

    public int getWindowEnd() {
        return windowEnd;
    }
}
