/*
 * Starts the print service from the service locator, but only in the main process and only when
 * the service reports that it is running.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.ng.business.setting.ui.mobile.common.ISettingCommonPrintService;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.AppContext;

public class PrintInit extends AbstractModuleInit {

    private static final String TAG = "PrintInit";

    @Override
    public void onInit() {
        // 设置打印初始化
        ISettingCommonPrintService settingCommonPrintService = ServiceLocator.getService(ISettingCommonPrintService.class);
        // When no implementation is registered, the init only logs and skips printing.
        if (null == settingCommonPrintService) {
            LogHelper.info(TAG, "settingCommonPrintService is null, print sdk cannot init");
        } else if (settingCommonPrintService.isRunning() && AppUtils.isMainProcess()) {
            // For example, in a secondary process, or when isRunning is false, start is not
            // called.
            settingCommonPrintService.start(AppContext.getContext());
        }
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
