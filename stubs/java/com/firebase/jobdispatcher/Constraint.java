package com.firebase.jobdispatcher;

/**
 * Stand-in for the job scheduler's run conditions: the network a job needs.
 */
public final class Constraint {
    public static final int ON_UNMETERED_NETWORK = 1;
    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
