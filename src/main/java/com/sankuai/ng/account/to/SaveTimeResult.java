/*
 * Outcome of saving a time setting: whether it succeeded, whether a reminder applies, and
 * optionally the time configuration. The two-argument constructor leaves timeConfigTO null.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class SaveTimeResult {
    public boolean isSuccess;
    public boolean isRemind;
    public CheckTimeConfigTO timeConfigTO;

    public SaveTimeResult(boolean isSuccess, boolean isRemind) {
        this.isSuccess = isSuccess;
        this.isRemind = isRemind;
    }

    public SaveTimeResult(boolean isSuccess, boolean isRemind, CheckTimeConfigTO timeConfigTO) {
        this.isSuccess = isSuccess;
        this.isRemind = isRemind;
        this.timeConfigTO = timeConfigTO;
    }
}
