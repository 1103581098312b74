/*
 * Sets up the app's time service by initializing TimeManager2 with a MeituanTimeProvider built
 * from the app context. It then answers every TimeNotSyncEvent posted on RxBus with a new sync on
 * the main thread. init runs before the subscription, so a sync requested by a later event finds
 * the manager already set up.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.TimeNotSyncEvent;
import com.sankuai.ng.common.time.MeituanTimeProvider;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 时间服务管理初始化
 */
public class TimeInit extends AbstractModuleInit{
    private static final String logTag = "TimeInit";

    @Override
    public void onInit() {
        TimeManager2.init(new MeituanTimeProvider(AppContext.getContext()));
        RxBus.getInstance().observe(TimeNotSyncEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TimeNotSyncEvent>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull TimeNotSyncEvent timeNotSyncEvent) {
                onTimeNotSynced(timeNotSyncEvent);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Under RxJava rules an error ends the subscription, so later not-synced events no
                // longer trigger a sync; the error is only logged.
                LogHelper.warn(logTag, "sync time exception ", e);
            }

            @Override
            public void onComplete() {

            }

            // The event's contents are not read; each event simply requests a fresh sync.
            public void onTimeNotSynced(@NonNull TimeNotSyncEvent event) {
                TimeManager2.getInstance().sync();
            }
        });
    }

    @Override
    public String getInitName() {
        return logTag;
    }
}
