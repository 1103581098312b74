/*
 * Exposes the waiter printer through the common print service interface, registered under its
 * service key. start initializes the printer SDK with the given context, and isRunning reports
 * whether printing is supported. stop calls checkAndAddDefaultPrinter rather than shutting
 * anything down.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.content.Context;

import com.sankuai.ng.business.setting.ui.mobile.common.ISettingCommonPrintService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = ISettingCommonPrintService.class, key = "KEY_SETTING_Print_SERVICE")
public class SettingCommonPrintService implements ISettingCommonPrintService {
    @Override
    public void stop() {
        WaiterPrinterManager.checkAndAddDefaultPrinter();
    }

    @Override
    public void start(Context context) {
        WaiterPrinterManager.initPrinterSdk(context);
    }

    @Override
    public boolean isRunning() {
        return WaiterPrinterManager.isPrintSupported();
    }
}
