// Stand-in for RxJava 1's Subscriber under the name `b.n` (the emitter handed to `g_2.a_2.a`):
// an rx.Subscriber with onNext named a_ and onError named a.
package b;

import rx.Subscriber;

public abstract class n<T> extends Subscriber<T> {

    protected n(Subscriber<?> subscriber) {
        super(subscriber);
    }

    /** onNext */
    public void a_(T t) {
        onNext(t);
    }

    /** onError */
    public void a(Throwable e) {
        onError(e);
    }
}
