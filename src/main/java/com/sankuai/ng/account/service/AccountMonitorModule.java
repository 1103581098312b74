/*
 * Exposes a monitor info string through service lookup under the key account_monitor. The string
 * lives in one static field shared by all instances and written by the static setter.
 */
package com.sankuai.ng.account.service;

import com.sankuai.ng.account.common.interfaces.IAccountMonitorModule;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IAccountMonitorModule.class, key = "account_monitor")
public class AccountMonitorModule implements IAccountMonitorModule {
    private static String monitorInfo = "";


    @Override
    public String getMonitorInfo() {
        return monitorInfo;
    }

    public static void setMonitorInfo(String info) {
        monitorInfo = info;
    }
}
