// Stand-in for RxJava 1's Observer under the name `b.h_2`: an rx.Observer whose callbacks are
// implemented under the names r_ (onCompleted), a (onError) and a_ (onNext).
package b;

import rx.Observer;

public interface h_2<T> extends Observer<T> {

    void r_();

    void a(Throwable e);

    void a_(T t);

    @Override
    default void onCompleted() {
        r_();
    }

    @Override
    default void onError(Throwable e) {
        a(e);
    }

    @Override
    default void onNext(T t) {
        a_(t);
    }
}
