/*
 * Routes the order calculator SDK's log output into LogHelper under the tag "CalculateLogSdk".
 * Messages are dropped when app logging is off, the level is null or the message is empty. INFO
 * and ERROR keep their level, and every other level is written as debug.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.order.calculator.log.ILogService;
import com.sankuai.sjst.rms.order.calculator.log.LogFactory;
import com.sankuai.sjst.rms.order.calculator.log.LogLevel;

public class CalculatorLogInit extends AbstractModuleInit{

    private static final String logTag = "CalculateLogSdk";

    @Override
    public void onInit() {
        LogFactory.setLogService(new ILogService() {
            @Override
            public void print(LogLevel level, String message) {
                // Checked on each message, so changing AppInfo.logEnabled at runtime takes effect
                // on the next print call.
                if(!AppInfo.logEnabled || level == null || StringUtils.isEmpty(message)){
                    return;
                }
                switch (level) {
                    case INFO:
                        LogHelper.info(logTag, message);
                        break;
                    case ERROR:
                        LogHelper.error(logTag, message);
                        break;
                    // Any level other than INFO or ERROR falls here, so new SDK levels are logged
                    // as debug without a code change.
                    default:
                        LogHelper.debug(logTag, message);
                        break;
                }
            }
        });
    }
    @Override
    public String getInitName() {
        return "CalculatorLogInit";
    }
}
