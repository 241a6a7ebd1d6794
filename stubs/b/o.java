// Stand-in for RxJava 1's Subscription under the name `b.o`: an rx.Subscription with
// unsubscribe() also named c().
package b;

import rx.Subscription;

public interface o extends Subscription {

    /** unsubscribe() */
    default void c() {
        unsubscribe();
    }
}
