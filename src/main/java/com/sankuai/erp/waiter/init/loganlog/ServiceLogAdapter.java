/*
 * Forwards messages printed through LogUtils into LogHelper, renaming the tag and choosing the
 * LogHelper level method from the priority number.
 */
package com.sankuai.erp.waiter.init.loganlog;

import android.text.TextUtils;

import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.ng.common.log.LogHelper;

/**
 * servicelog 到 ngbase 的适配器
 */
public class ServiceLogAdapter extends LogUtils.NoOpPrinter {
    @Override
    public void print(int priority, String tag, String msg, Throwable tr) {
        // A tag "cfg" becomes "cfg-service-elog", and a null or empty tag becomes "service-elog".
        String configCenterTag = TextUtils.isEmpty(tag) ? "service-elog" : tag + "-service-elog";
        // Priorities 0 to 5 map in order to verbose, debug, info, warn, error and monitor; any
        // other value is dropped.
        switch (priority) {
            case 0:
                LogHelper.verbose(configCenterTag, msg, tr);
                break;
            case 1:
                LogHelper.debug(configCenterTag, msg, tr);
                break;
            case 2:
                LogHelper.info(configCenterTag, msg, tr);
                break;
            case 3:
                LogHelper.warn(configCenterTag, msg, tr);
                break;
            case 4:
                LogHelper.error(configCenterTag, msg, tr);
                break;
            case 5:
                LogHelper.monitor(configCenterTag, msg, tr);
                break;
            default:
                break;
        }
    }

}
