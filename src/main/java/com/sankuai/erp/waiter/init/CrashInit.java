/*
 * Installs crash handling at startup: the app's CrashHandler, the system crash fixer, and two HWUI
 * crash fixers registered against the application.
 */
package com.sankuai.erp.waiter.init;

import android.app.Application;

import com.sankuai.erp.waiter.init.crash.CrashHandler;
import com.sankuai.erp.waiter.init.crash.HwuiCrashFixer;
import com.sankuai.erp.waiter.init.crash.HwuiDrawCrashFixer;
import com.sankuai.erp.waiter.init.crash.SystemCrashFixer;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;

public class CrashInit extends AbstractModuleInit {
    private static final String TAG = "CrashInit";


    @Override
    public void init() {
        CrashHandler.getInstance().install();
        SystemCrashFixer.install();
        // Both fixers take an Application, so the context from AppContext is cast; the cast throws
        // ClassCastException if that context is not an Application.
        HwuiCrashFixer.getInstance().register((Application) AppContext.getApplication());
        HwuiDrawCrashFixer.getInstance().register((Application) AppContext.getApplication());
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
