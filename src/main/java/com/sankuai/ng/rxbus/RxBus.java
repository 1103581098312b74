/*
 * Process-wide event bus with one lazily created instance. Every posted event goes through one
 * serialized PublishSubject, and subscribers filter it by class. Sticky posting also keeps the
 * latest event of each exact runtime class, so observeSticky can hand it to late subscribers along
 * with later posts. Stored sticky events stay until they are removed by class or all cleared.
 */
package com.sankuai.ng.rxbus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Rx消息总线
 */
public final class RxBus {

    private RxBus() {
        // 不能被外界实例化
    }

    /**
     * volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private static volatile RxBus instance;

    /**
     * 获得RxBus单例（双重同步锁）
     *
     * @return RxBus
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                // Checked again under the lock so that two threads that both saw null create only
                // one instance.
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    // 所有事件共用的串行化PublishSubject
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /**
     * 返回特定类型的被观察者
     */
    public <T extends BusEvent> Observable<T> observe(Class<T> type) {
        // ofType matches by instance check, so observing a supertype also receives events of its
        // subclasses.
        return bus.ofType(type);
    }

    /**
     * 发送单个事件
     */
    public void post(BusEvent o) {
        bus.onNext(o);
    }

    // Sticky粘性事件的容器
    private final Map<Class<? extends BusEvent>, Object> stickyEvents = new ConcurrentHashMap<>();

    /**
     * 发送一个新Sticky事件
     */
    public void postSticky(BusEvent event) {
        synchronized (stickyEvents) {
            // Keyed by the event's exact runtime class: a second sticky event of the same class
            // replaces the first, and observeSticky with a supertype does not find it.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public <T extends BusEvent> Observable<T> observeSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            // 这里是对Observable进行了合并。因为有可能要订阅的事件同时包含了已发送和未发送的Sticky事件。
            Observable busObservable = this.bus.ofType(eventType);
            // 取出该类型已保存的Sticky事件
            final Object stickyEvent = stickyEvents.get(eventType);
            // The stored event is read once, when observeSticky is called; a later postSticky does
            // not change what this Observable replays.
            if (stickyEvent != null) {
                // 如果有Sticky事件则合并后发送给订阅者
                return busObservable.mergeWith(Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> e) throws Exception {
                        // Each subscriber gets the stored event once; this source never completes.
                        e.onNext(eventType.cast(stickyEvent));
                    }
                }));
            } else {
                // 如果没有则返回普通事件
                return busObservable;
            }
        }
    }

    /**
     * 是否已有观察者订阅
     */
    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * 移除并返回传递的 eventType 类型的 StickyEvent 事件
     */
    public <T extends BusEvent> T removeStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            // Gives null when no sticky event of that exact class is stored.
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    /**
     * 清除所有未删除的Sticky Event
     */
    public void removeAllStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

}
