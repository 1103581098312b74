/*
 * Adapter that forwards each throwable from MTGuard's crash log reporting to
 * MtGuardInit.reportCrash; MtGuardInit installs the shared INSTANCE as the reporter.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.android.common.utils.mtguard.MTGLog.IMTGuardCrashLogReporter;

class CrashLogReporter implements IMTGuardCrashLogReporter {

    public static final CrashLogReporter INSTANCE = new CrashLogReporter();

    public CrashLogReporter() {
    }

    @Override
    public void report(Throwable throwable) {
        MtGuardInit.reportCrash(throwable);
    }
}
