package com.dianping.nvnetwork.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The network layer's in-process message bus: the tunnel and its extensions (shark push) post
 * android.os.Message objects to each other here. Subscribers only get what is posted after they
 * subscribe.
 */
public final class Extension {

    private static final Extension INSTANCE = new Extension();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private Extension() {
    }

    public static Extension getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
