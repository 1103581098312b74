/*
 * Module init step that configures the KMP shared library's global singletons. It gives
 * NetGlobalConfig the app's UI scheduler and a KmpNetLogger listener, and gives RxSchedulers that
 * UI scheduler plus RxJava's io scheduler.
 */
package com.sankuai.erp.waiter.init.kmp;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.kmp.common.coroutine.RxSchedulers;
import com.sankuai.ng.kmp.common.net.NetGlobalConfig;
import com.sankuai.erp.waiter.init.kmp.log.KmpNetLogger;

import io.reactivex.schedulers.Schedulers;

/**
 * KMP 公共库初始化
 *
 */
public class KmpInitializer extends AbstractModuleInit {

    @Override
    public void onInit() {
        LogUtils.warn(getName(), "onInit");
        NetGlobalConfig.INSTANCE.setUiScheduler(ThreadUtils.getScheduler());
        NetGlobalConfig.INSTANCE.setListener(new KmpNetLogger());
        RxSchedulers.INSTANCE.setUiScheduler(ThreadUtils.getScheduler());
        RxSchedulers.INSTANCE.setIoScheduler(Schedulers.io());
    }

    @Override
    public String getName() {
        // Also used as the log tag of the onInit warning.
        return "KmpInit";
    }
}
