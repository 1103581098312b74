/*
 * Holds one payment record from an order detail, with amounts as long values. isOnlinePay checks
 * payType against two PayMethodTypeEnum codes.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

public class OdcOrderDetailPay {
    public int type;
    public int payType;
    public String payTypeName;
    public long payed;
    public long debtIndividual;
    public String reason;
    public int status;
    public boolean manual;
    public String operatorName;
    public long createdTime;
    public String extra;
    public String tradeNo;
    public String refundNo;

    /**
     * True only when payType equals the ALIPAY_SELF or WEIXIN_SELF code; any other payType gives
     * false.
     */
    public boolean isOnlinePay() {
        return payType == PayMethodTypeEnum.ALIPAY_SELF.getCode() || payType == PayMethodTypeEnum.WEIXIN_SELF.getCode();
    }
}
