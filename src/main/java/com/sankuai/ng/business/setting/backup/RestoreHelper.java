/*
 * Eager singleton that forwards each RestoreDataEvent posted on RxBus to
 * IRestoreService.restoreData. subscribeEvents registers one subscription per call, so calling it
 * twice would run every restore twice.
 */
package com.sankuai.ng.business.setting.backup;

import com.sankuai.ng.business.setting.common.interfaces.backup.IRestoreService;
import com.sankuai.ng.business.usercenter.common.backup.RestoreDataEvent;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.functions.Consumer;

/**
 * 设置数据恢复助手类
 */
public final class RestoreHelper {

    private static RestoreHelper instance = new RestoreHelper();

    private RestoreHelper() {
    }

    public static RestoreHelper getInstance() {
        return instance;
    }

    /**
     * Restore work runs on the scheduler from ThreadUtils, not on the thread that posted the
     * event.
     */
    public void subscribeEvents() {
        //订阅恢复通知
        RxBus.getInstance().observe(RestoreDataEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<RestoreDataEvent>() {
                    @Override
                    public void accept(RestoreDataEvent restoreDataEvent) {
                        // The service is looked up again for each event. With no error consumer,
                        // an exception thrown here disposes the subscription and goes to RxJava's
                        // global error handler, so later events are not restored.
                        ServiceLocator.getService(IRestoreService.class).restoreData(restoreDataEvent);
                    }
                });
    }
}
