/*
 * Carries a recharge outcome as a success flag plus a message string through plain getters and
 * setters. Until set, the flag reads false and the message null.
 */
package com.sankuai.ng.member.mrn;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class MemberRechargeResult {

    /**
     * 本次充值请求结果
     */
    boolean isChargeRequestSuccess;

    /**
     * 充值结果提示语
     */
    String toastTxt;

    public boolean isChargeRequestSuccess() {
        return isChargeRequestSuccess;
    }

    public void setChargeRequestSuccess(boolean chargeRequestSuccess) {
        isChargeRequestSuccess = chargeRequestSuccess;
    }

    public String getToastTxt() {
        return toastTxt;
    }

    public void setToastTxt(String toastTxt) {
        this.toastTxt = toastTxt;
    }
}
