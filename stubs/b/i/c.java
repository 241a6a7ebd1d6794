// Stand-in for RxJava 1's Schedulers under the name `b.i.c`; hands on to rx.schedulers.Schedulers.
package b.i;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class c {

    private c() {
    }

    /** io() */
    public static Scheduler e() {
        return Schedulers.io();
    }
}
