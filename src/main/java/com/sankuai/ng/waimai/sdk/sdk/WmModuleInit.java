package com.sankuai.ng.waimai.sdk.sdk;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.msg.TodoOrderManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

public class WmModuleInit extends AbstractModuleInit {

    private static final String TAG = "WM_LOG_ModuleInit";

    /**
     * Holds both bus subscriptions; it is only cleared, never disposed, so it can accept new
     * subscriptions on every onInit.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onInit() {
        super.onInit();
        WmSdk.init();

        // login event
        if (!disposables.isDisposed()) {
            // clear disposes the previous subscriptions but keeps the container open; after
            // dispose, later add calls would dispose the new subscriptions at once.
            disposables.clear();
        }

        RxBus.getInstance().observe(AccountEvent.class)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new Observer<AccountEvent>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogHelper.info(TAG, "onInit: onSubscribe LoginEvent");
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AccountEvent loginEvent) {
                        LogHelper.info(TAG, "onInit: onNext LoginEvent-" + loginEvent.type);

                        // Only types 1, 2 and 3 are acted on: 1 starts message handling, 2 and 3
                        // stop it, and any other type is only logged.
                        if (loginEvent.type == 1) {
                            WmSdk.startHandleMsg();
                        } else if (loginEvent.type == 3 ||
                                loginEvent.type == 2) {
                            WmSdk.stopHandleMsg();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // By the RxJava contract an error ends this subscription, so account
                        // events are ignored until onInit subscribes again.
                        LogHelper.error(TAG, "onInit: fail LoginEvent-", t);
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.info(TAG, "onInit: onComplete LoginEvent");
                    }
                });

        RxBus.getInstance().observe(ConfigSyncEvent.class)
                .observeOn(WmSdk.getMainThreadScheduler())
                .filter(new Predicate<ConfigSyncEvent>() {
                    @Override
                    public boolean test(@NonNull ConfigSyncEvent syncEvent) throws Exception {
                        return syncEvent == ConfigSyncEvent.INIT_SYNC_COMPLETE;
                    }
                })
                .subscribe(new Observer<ConfigSyncEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogHelper.info(TAG, "onInit: onSubscribe ConfigSyncEvent");
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ConfigSyncEvent syncEvent) {
                        LogHelper.info(TAG, "onInit: onNext ConfigSyncEvent-" + syncEvent.toString());
                        TodoOrderManager.getInstance().start();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        LogHelper.error(TAG, "onInit: fail ConfigSyncEvent-", t);
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.info(TAG, "onInit: onComplete ConfigSyncEvent");
                    }
                });
    }

    @NonNull
    @Override
    public String getInitName() {
        return TAG;
    }
}
