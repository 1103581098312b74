package com.sankuai.ng.account.monitor;

import com.sankuai.ng.account.solution.AccountException;

/**
 * Start, success and failure of one login step, reported through AccountMonitorHelper.
 */
public class AccountMonitor {

    /** Records the step's start time when track is true, so its end report carries the duration. */
    public static void start(AccountAction action, boolean track) {
        if (track) {
            AccountMonitorHelper.trackAction(action, true);
        }
    }

    public static void success(AccountAction action) {
        AccountMonitorHelper.sendReport(action, null);
    }

    public static void fail(AccountAction action, AccountException e) {
        AccountMonitorHelper.sendReport(action, e);
    }
}
