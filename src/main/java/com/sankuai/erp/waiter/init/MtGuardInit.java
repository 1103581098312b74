/*
 * Abstract initializer that starts MTGuard with the app context, a key supplied by the subclass
 * and two fixed asset names. It then installs CrashLogReporter.INSTANCE as MTGuard's log reporter,
 * so subclasses only provide getMtGuardKey.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.android.common.mtguard.MTGuard;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;

public abstract class MtGuardInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        MTGuard.init(AppContext.getContext(), getMtGuardKey(), "mtg_pic.png", "mtg_sec.xbt");
        MTGuardLog.setReporter(CrashLogReporter.INSTANCE);
    }

    static void reportCrash(Throwable throwable){}

    @Override
    public String getInitName() {
        return "MtGuardInit";
    }

    protected abstract String getMtGuardKey();

}
