package com.sankuai.ng.account.forceoff.to;

/**
 * The login-limit reminder as stored (StoreManager): until remindTime (end of the day it was shown)
 * the reminder dialog is not shown again.
 */
public class LoginLimitBean {
    private long remindTime;

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }
}
