/*
 * Process-wide bus built on an RxJava 1 subject. post pushes an event into a serialized
 * PublishSubject, and toObservable exposes that stream. A subscriber receives only the events
 * posted after it subscribes; earlier events are not replayed.
 */
package com.galbevel.giftcard.coreapi.util;

import rx.Observable;

import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app-wide event bus: what is posted reaches every current subscriber.
 */
public class EventBus {

    private static EventBus instance;
    /**
     * SerializedSubject lets post be called from several threads without their onNext calls
     * interleaving.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> emitter) {
                // unsafeSubscribe attaches the subscriber to the subject without the
                // SafeSubscriber wrapper that subscribe would add.
                bus.unsafeSubscribe(emitter);
            }
        });
    }

    /**
     * Returns the same stream as toObservable.
     */
    public Observable<Object> observe() {
        return toObservable();
    }

    /**
     * A subscriber that ends the subscription quietly: the work is done in the chain before it.
     */
    public static Subscriber<Object> defaultSubscriber() {
        return new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. After onError the subscription has ended, so later
                // events are not seen.
                Logger.error("EventBus: " + e);
            }

            @Override
            public void onNext(Object o) {
            }
        };
    }

    /**
     * Alias of defaultSubscriber.
     */
    public static Subscriber<Object> subscriber() {
        return defaultSubscriber();
    }
}
