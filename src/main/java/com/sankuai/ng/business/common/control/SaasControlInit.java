/*
 * Module initializer that, during asynchronous init, subscribes to two RxBus event streams and
 * drives SaasControlManager from them. When config sync reports its initial completion, it fetches
 * control info from the server and then subscribes to push messages. Account events either reload
 * cached expire times from preferences (type 1) or stop retries of a failing fetch (types 2 and
 * 3). Neither subscription keeps its Disposable and both error callbacks are empty, so nothing
 * here detaches the listeners.
 */
package com.sankuai.ng.business.common.control;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class SaasControlInit extends AbstractModuleInit {

    public static final String NAME = "SaasControlInit";

    @Override
    public void onAsyncInit() {
        super.onAsyncInit();
        LogHelper.monitor(NAME, "Saas control info init");
        RxBus.getInstance().observe(ConfigSyncEvent.class).subscribe(new ApiSingleObserver<ConfigSyncEvent>() {
            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onNext(@NonNull ConfigSyncEvent configSyncEvent) {
                onConfigSync(configSyncEvent);
            }

            public void onConfigSync(@NonNull ConfigSyncEvent configSyncEvent) {
                // Other ConfigSyncEvent values are ignored. The fetch starts before the push
                // listener is registered, and refreshSaasControlInfo returns early while a request
                // is live, so a change message arriving during the first fetch does not start a
                // second one.
                if (ConfigSyncEvent.INIT_SYNC_COMPLETE == configSyncEvent) {
                    SaasControlManager.getInstance().refreshSaasControlInfo();
                    SaasControlManager.getInstance().registerMessageListener();
                }
            }
        });
        RxBus.getInstance().observe(AccountEvent.class).subscribe(new ApiSingleObserver<AccountEvent>() {
            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onNext(@NonNull AccountEvent event) {
                onAccountEvent(event);
            }

            public void onAccountEvent(@NonNull AccountEvent accountEvent) {
                // Type 1 restores expire times saved under the current poiId. Types 2 and 3 set
                // the cancel flag, so a failing fetch stops at its next error instead of waiting
                // and retrying. Any other type is ignored.
                if (accountEvent.type == 1) {
                    SaasControlManager.getInstance().loadFromPreference();
                } else if (accountEvent.type == 3 || accountEvent.type == 2) {
                    SaasControlManager.getInstance().cancelRetry();
                }
            }
        });
    }

    @Override
    public String getName() {
        return NAME;
    }
}
