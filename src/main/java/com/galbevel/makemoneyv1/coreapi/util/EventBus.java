/*
 * Broadcasts objects through one shared publish subject: post pushes into it, toObservable
 * subscribes callers to it, and defaultSubscriber gives a no-op sink.
 */
package com.galbevel.makemoneyv1.coreapi.util;

import rx.Observable;

import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's one event bus: what is posted reaches every current subscriber of toObservable().
 */
public class EventBus {

    private static final EventBus instance = new EventBus();

    /**
     * The serialized wrapper lets post be called from several threads at once. A PublishSubject
     * replays nothing, so events posted before a subscription, or with no subscribers, are lost.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public Observable<Object> toObservable() {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> emitter) {
                // unsafeSubscribe passes the subscriber in without the safe wrapper that subscribe
                // would add.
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
}
