package com.galbevel.makemoneyv1.coreapi.util;

import b.g_2;
import b.n;

import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's one event bus: what is posted reaches every current subscriber of toObservable().
 */
public class EventBus {

    private static final EventBus instance = new EventBus();

    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public g_2<Object> toObservable() {
        return g_2.a(new g_2.a_2<Object>() {
            @Override
            public void a(n<? super Object> emitter) {
                subject.unsafeSubscribe(emitter);
            }
        });
    }

    /**
     * A new subscriber on every call; it ignores what it receives and logs an error.
     */
    public static Subscriber<Object> defaultSubscriber() {
        return new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.log("EventBus " + e);
            }

            @Override
            public void onNext(Object event) {
            }
        };
    }

    public static Subscriber<Object> getIOScheduler() {
        return defaultSubscriber();
    }
}
