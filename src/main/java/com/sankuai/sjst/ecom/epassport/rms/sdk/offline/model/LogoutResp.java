/*
 * Result of a logout, holding only a success flag. The flag starts false, so a response that is
 * built and never updated reports failure; build() and the chained setter create and fill it.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model;

import com.google.common.base.MoreObjects;

public class LogoutResp {
    /**
     * 是否成功，true:成功；false:失败
     */
    private boolean isSuccess = false;

    protected LogoutResp() {
    }

    public static LogoutResp build() {
        return new LogoutResp();
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public LogoutResp setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("isSuccess", isSuccess)
                .toString();
    }
}
