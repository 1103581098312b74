/*
 * Subscribes to the ordering flow's RxBus events and fans each one out to every registered
 * DealEventProcessor. The lazy holder builds the single instance on the first getInstance call,
 * and its constructor opens every subscription then, so events flow from that point whether or not
 * any processor is registered. Each subscription delivers on ThreadUtils's scheduler, where a
 * small observer casts the event and calls the matching processor callback. Processors are added
 * and removed under the key their DealEventParams yields.
 */
package com.sankuai.ng.business.common.service.dealevent;

import com.sankuai.ng.business.common.service.dealevent.bean.DealEventParams;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.rx.WeakDisposable;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.deal.common.events.MessageEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 主要处理点餐过程中所有的RX业务事件回调，并根据传入的参数，转换成通用的事件和UI事件
 */
public final class DealEventManager {
    private static class DealEventManagerHolder {
        private static final DealEventManager INSTANCE = new DealEventManager();
    }
    private static final String TAG = "DealEventManager";

    /**
     * Created lazily by addDisposable; it holds the WeakDisposable wrapper of each subscription
     * made here.
     */
    io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Keyed by DealEventParams.getKey(). A concurrent map lets the scheduler thread iterate over
     * the values while other threads add or remove processors.
     */
    Map<Integer, DealEventProcessor> processors = new ConcurrentHashMap<>();

    /**
     * Runs once, during the holder's class initialisation, so the subscriptions are set up a
     * single time. PayStatusEvent and FlagEvent are subscribed inside registerMemberListeners.
     */
    private DealEventManager() {
        registerConfigListener();
        registerMemberListeners();
        registerTableListener();
        registerOrderListener();
        registerOrderExpireListener();
    }

    public static DealEventManager getInstance() {
        return DealEventManagerHolder.INSTANCE;
    }

    private void registerOrderListener() {
        subscribeEvent(OpResultEvent.class, new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                dispatch((OpResultEvent) o);
            }

            // Calls every registered processor in turn, on the scheduler thread, in the map's
            // iteration order, which is not defined.
            public void dispatch(OpResultEvent event) {
                for (DealEventProcessor processor : processors.values()) {
                    processor.onOrderEvent(event);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    protected void registerTableListener() {
        subscribeEvent(MessageEvent.class, new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                dispatch((MessageEvent) o);
            }

            public void dispatch(MessageEvent event) {
                for (DealEventProcessor processor : processors.values()) {
                    processor.onTableEvent(event);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * True only when AppInfo.appCode equals 58. This decides which config groups are listened to.
     */
    protected boolean isSpecialVersion() {
        return 58 == AppInfo.appCode;
    }

    protected void registerConfigListener() {
        Predicate<ConfigUpdateEvent> predicate;
        // Both branches include GOODS, BUSINESS and LOYALTY_INTEGRATE. Only the special version
        // adds POI and PAD, and only the other branch adds CAMPAIGN, so CAMPAIGN updates reach
        // processors only when appCode is not 58.
        if (isSpecialVersion()) {
            predicate = ConfigUpdateEvent.union(ConfigUpdateEvent.GOODS, ConfigUpdateEvent.BUSINESS, ConfigUpdateEvent.POI, ConfigUpdateEvent.PAD, ConfigUpdateEvent.LOYALTY_INTEGRATE);
        } else {
            predicate = ConfigUpdateEvent.union(ConfigUpdateEvent.GOODS, ConfigUpdateEvent.BUSINESS, ConfigUpdateEvent.CAMPAIGN, ConfigUpdateEvent.LOYALTY_INTEGRATE);
        }
        subscribeFilteredEvent(ConfigUpdateEvent.class, predicate, new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                dispatch((ConfigUpdateEvent) o);
            }

            public void dispatch(ConfigUpdateEvent event) {
                for (DealEventProcessor processor : processors.values()) {
                    processor.onConfigUpdate(event);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    protected void registerMemberListeners() {
        // For processors built by DealEventProcessor.create, this event and the FlagEvent below
        // both map to action 3 with flags 1024 in module member.
        subscribeEvent(PayStatusEvent.class, new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                dispatch((PayStatusEvent) o);
            }

            public void dispatch(PayStatusEvent event) {
                for (DealEventProcessor processor : processors.values()) {
                    processor.onMemberLogin(event);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
        subscribeEvent(FlagEvent.class, new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                dispatch((FlagEvent) o);
            }

            public void dispatch(FlagEvent event) {
                for (DealEventProcessor processor : processors.values()) {
                    processor.onMemberInfoUpdate(event);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    protected void registerOrderExpireListener() {
        subscribeEvent(OrderVersionExpireEvent.class, new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object o) {
                dispatch((OrderVersionExpireEvent) o);
            }

            public void dispatch(@NonNull OrderVersionExpireEvent event) {
                for (DealEventProcessor processor : processors.values()) {
                    processor.onOrderVersionExpire(event);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * A null params or processor is ignored. A second add with the same key replaces the earlier
     * processor instead of adding another.
     */
    public void addProcessor(DealEventParams params, DealEventProcessor processor) {
        if (params != null && processor != null) {
            processors.put(params.getKey(), processor);
        }
    }

    /**
     * Removes by key only, so whichever processor was last added under that key stops receiving
     * events.
     */
    public void removeProcessor(DealEventParams params) {
        processors.remove(params.getKey());
    }

    protected <T extends BusEvent> void subscribeEvent(Class<T> c, DisposableObserver<T> i) {
        // Uses an always-true predicate, so every event of type c is passed through.
        subscribeFilteredEvent(c, Functions.alwaysTrue(), i);
    }

    /**
     * The predicate runs before the switch to ThreadUtils's scheduler. Only the observer
     * callbacks run on that scheduler.
     */
    protected <T extends BusEvent> void subscribeFilteredEvent(Class<T> c, Predicate<T> predicate, DisposableObserver<T> i) {
        addDisposable(RxBus.getInstance().observe(c)
                .filter(predicate)
                .observeOn(ThreadUtils.getScheduler())
                .subscribeWith(i));
    }

    /**
     * Synchronized so that two first calls cannot each create a composite and lose a subscription.
     * A disposable that is already a WeakDisposable is added as is rather than wrapped again.
     */
    protected synchronized void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        compositeDisposable.add(disposable instanceof WeakDisposable ? disposable : new WeakDisposable(disposable));
    }
}
