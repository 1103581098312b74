/*
 * Bridges the KMP network library's Logger2 callbacks to LogUtils. Each of the four levels
 * forwards its tag and message unchanged to the matching LogUtils method; KmpInitializer registers
 * it as the network listener.
 */
package com.sankuai.erp.waiter.init.kmp.log;

import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.kmp.common.net.proxy.Logger2;

/**
 * Kmp网络库日志桥接
 *
 */
public class KmpNetLogger implements Logger2 {
    @Override
    public void verbose(String tag, String msg) {
        LogUtils.verbose(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        LogUtils.info(tag, msg);
    }

    @Override
    public void warn(String tag, String msg) {
        LogUtils.warn(tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        LogUtils.debug(tag, msg);
    }
}
