/*
 * Shared LogPrinter for the push SDK that forwards each entry unchanged to
 * WaiterPushSettings.printLog, which picks the LogHelper level.
 */
package com.sankuai.erp.waiter.init.xpush;

import com.sankuai.ng.common.push.log.LogPrinter;

class WaiterPushLogPrinter implements LogPrinter {

    public static final WaiterPushLogPrinter INSTANCE = new WaiterPushLogPrinter();

    @Override
    public void print(int level, String tag, String msg, Throwable e) {
        WaiterPushSettings.printLog(level, tag, msg,e);
    }
}
