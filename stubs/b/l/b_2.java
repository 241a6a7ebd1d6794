// Stand-in for RxJava 1's CompositeSubscription under the name `b.l.b_2`; hands on to
// rx.subscriptions.CompositeSubscription (final, so held rather than extended).
package b.l;

import b.o;
import rx.subscriptions.CompositeSubscription;

public class b_2 {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** clear(): unsubscribes what was added and stays usable */
    public void a() {
        subscriptions.clear();
    }

    /** add(Subscription) */
    public void a(o subscription) {
        subscriptions.add(subscription);
    }
}
