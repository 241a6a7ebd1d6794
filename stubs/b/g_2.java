// Stand-in for RxJava 1's Observable under the name `b.g_2`: an rx.Observable whose obfuscated
// operators hand on to the real ones of the served RxJava 1.3.8.
package b;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class g_2<T> extends Observable<T> {

    protected g_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** create(OnSubscribe) */
    public static <T> g_2<T> a(a_2<T> onSubscribe) {
        return new g_2<T>(onSubscribe);
    }

    private static <T> g_2<T> of(final Observable<T> source) {
        return new g_2<T>(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    /** observeOn(Scheduler) */
    public g_2<T> a(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribeOn(Scheduler) */
    public g_2<T> d(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** doOnNext(Action1) */
    public g_2<T> c(Action1<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    /** subscribe(Observer); takes rx.Observer and rx.Subscriber */
    public Subscription b(Observer<? super T> observer) {
        final Subscription subscription = subscribe(observer);
        return new Subscription() {
            @Override
            public void unsubscribe() {
                subscription.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return subscription.isUnsubscribed();
            }
        };
    }

    /** Observable.OnSubscribe: call(Subscriber) is named a(n). */
    public interface a_2<T> extends OnSubscribe<T> {

        void a(n<? super T> emitter);

        @Override
        default void call(final Subscriber<? super T> subscriber) {
            a(new n<T>(subscriber) {
                @Override
                public void onNext(T t) {
                    subscriber.onNext(t);
                }

                @Override
                public void onError(Throwable e) {
                    subscriber.onError(e);
                }

                @Override
                public void onCompleted() {
                    subscriber.onCompleted();
                }
            });
        }
    }
}
