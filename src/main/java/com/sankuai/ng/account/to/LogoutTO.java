/*
 * Carries three logout options with chainable setters; isKickOff and isUseNewMaster start false
 * and resetLogoutTag starts true.
 */
package com.sankuai.ng.account.to;

/**
 * <p>关闭账户DTO</p>
 */
public class LogoutTO {
    private boolean isKickOff = false;
    private boolean resetLogoutTag = true;
    private boolean isUseNewMaster = false;

    /**
     * Returns a fresh LogoutTO holding those defaults; each setter returns this, so options chain
     * from here.
     */
    public static LogoutTO builder() {
        return new LogoutTO();
    }

    public boolean isKickOff() {
        return isKickOff;
    }

    public LogoutTO setKickOff(boolean kickOff) {
        isKickOff = kickOff;
        return this;
    }

    public LogoutTO setResetLogoutTag(boolean resetLogoutTag) {
        this.resetLogoutTag = resetLogoutTag;
        return this;
    }

    public boolean isResetLogoutTag() {
        return resetLogoutTag;
    }

    public LogoutTO setUseNewMaster(boolean isUseNewMaster) {
        this.isUseNewMaster = isUseNewMaster;
        return this;
    }

    public boolean isUseNewMaster() {
        return isUseNewMaster;
    }
}
