package com.sankuai.erp.waiter.ng.load;

import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Brings the shop's configuration up to date in the background (the main screen calls it when
 * the drawer opens). A shop never loaded gets the login-init sync, otherwise the update sync. The
 * observer receives whether this was the first load, i.e. the table screen is entered for the
 * first time with this data.
 */
public final class LoadManager {
    private static final LoadManager INSTANCE = new LoadManager();

    private LoadManager() {
    }

    public static LoadManager getInstance() {
        return INSTANCE;
    }

    public void load(Observer<Boolean> observer) {
        Observable.defer(() -> {
            IConfigSyncServiceWaiter syncService = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
            if (syncService == null) {
                return Observable.<Boolean>error(new IllegalStateException("config sync service missing"));
            }
            boolean first = !CacheManager.getInstance().isLoaded();
            return (first ? syncService.waitForSync() : syncService.waitForFull())
                    .ignoreElements()
                    .andThen(Observable.just(first));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
