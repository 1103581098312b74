/*
 * Starts application foreground tracking during module init and logs each foreground or background
 * switch that AppForegroundUtils reports, through LogHelper.
 */
package com.sankuai.erp.waiter.init;


import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.AppForegroundUtils;

/**
 * 应用前后台监听初始化
 */
public class ForeBackGroundInitializer extends AbstractModuleInit {

    @Override
    public void onInit() {
        // The monitor is initialised before the listener is added.
        AppForegroundUtils.init(AppContext.getApplication());
        // The listener is anonymous and no reference to it is kept, so it is not removed here and
        // keeps logging for the life of the process; it only logs and changes no state.
        AppForegroundUtils.addListener(new AppForegroundUtils.ForegroundListener() {
            @Override
            public void onForegroundChanged(boolean isForeground) {
                LogHelper.info("application foreground status changed : " + isForeground);
            }
        });
    }

    @Override
    public String getName() {
        return "ForeBackGroundInit";
    }
}
