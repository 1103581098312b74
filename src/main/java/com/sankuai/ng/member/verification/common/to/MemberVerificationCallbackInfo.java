package com.sankuai.ng.member.verification.common.to;

import java.io.Serializable;

/**
 * Serializable result that member verification hands back. It carries a card id, four independent
 * boolean outcome flags, order id and version, and a third member id. Every field keeps its Java
 * default (0, false or null) until set, and nothing here stops several flags from being true
 * together.
 */
public class MemberVerificationCallbackInfo implements Serializable {
    private long cardId;

    /**
     * Accessed as isLogout/setLogout, so bean introspection names this property logout; the other
     * is-prefixed flags follow the same pattern.
     */
    private boolean isLogout;

    private boolean isClickCancel;

    private boolean isChangeCardInfo;//是否是切卡/或新加绑卡回调到订单界面

    private boolean isVerifySuccess;//是否是验证卡密码成功的回调

    private String orderId;

    /**
     * Paired with orderId. Reads as 0 when the callback was built without order data.
     */
    private int orderVersion;


    private String thirdMemberId;


    public String getOrderId() {
        return orderId;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public String getThirdMemberId() {
        return thirdMemberId;
    }

    public void setThirdMemberId(String thirdMemberId) {
        this.thirdMemberId = thirdMemberId;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    public boolean isClickCancel() {
        return isClickCancel;
    }

    public void setClickCancel(boolean clickCancel) {
        isClickCancel = clickCancel;
    }

    public boolean isChangeCardInfo() {
        return isChangeCardInfo;
    }

    public void setChangeCardInfo(boolean changeCardInfo) {
        isChangeCardInfo = changeCardInfo;
    }

    public boolean isVerifySuccess() {
        return isVerifySuccess;
    }

    public void setVerifySuccess(boolean verifySuccess) {
        isVerifySuccess = verifySuccess;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }
}
