// Stand-in for the Firebase JobDispatcher library (not served). WorkManager keeps every job across
// reboots, so the lifetime is recorded only.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
