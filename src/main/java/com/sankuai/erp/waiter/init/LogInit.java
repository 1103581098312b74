/*
 * Startup step that initializes the Logan log helper with the app context. It then writes a first
 * base-info entry asynchronously to mark the app start.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.init.loganlog.LoganInitHelper;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;

public class LogInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        LoganInitHelper.init(AppContext.getContext());

        //启动App后,第一次写入日志
        LoganInitHelper.reportBaseInfoAsync("软件启动");
    }

    @Override
    public String getName() {
        return "LogInit";
    }
}
