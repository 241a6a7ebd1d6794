// Stand-in for RxJava 1's Action1 under the name `b.d.c`: an rx.functions.Action1 whose call(T)
// is implemented as a(T).
package b.d;

import rx.functions.Action1;

public interface c<T> extends Action1<T> {

    void a(T t);

    @Override
    default void call(T t) {
        a(t);
    }
}
