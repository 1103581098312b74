/*
 * Adds a StdoutLoggerFactory to LogHelper's logger factories when init is called.
 */
package com.sankuai.sjst.lmq.base.utils;

import com.sankuai.ng.common.log.StdoutLoggerFactory;
import com.sankuai.ng.common.log.LogHelper;

public class LogUtils {
    
    public static void init() {
        LogHelper.addLoggerFactories(new StdoutLoggerFactory());
    }
}
