package com.firebase.jobdispatcher;

/**
 * Stand-in for the job scheduler's lifetimes: FOREVER keeps a job across reboots.
 */
public final class Lifetime {
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
