// Stand-in for RxAndroid's AndroidSchedulers under the name `b.a.b.a_2`; the same main-thread
// scheduler as rx.android.schedulers.AndroidSchedulers.
package b.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {

    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
