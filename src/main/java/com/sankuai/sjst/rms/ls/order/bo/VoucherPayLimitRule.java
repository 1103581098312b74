/*
 * Groups the limits checked when paying with vouchers: time window, threshold type and amount,
 * maximum voucher count, check time, payment number and deal id.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.util.Date;

import lombok.Data;

/**
 * 代金券使用限制规则
 */
@Data
public class VoucherPayLimitRule implements  Cloneable{
    /**
     * 时段限制
     */
    private TimeLimitRule timeLimitRule;
    /**
     * 门槛类型
     */
    private int thresholdType;
    /**
     * 门槛金额
     */
    private long thresholdAmount;
    /**
     * 最大可用代金券数量
     */
    private int maxAvailableNum;
    /**
     * 校验时间
     */
    private Date checkTime;
    /**
     * 支付方式编号
     */
    private int paymentNo;
    /**
     * 券活动id
     */
    private String dealId;

    @Override
    public VoucherPayLimitRule clone() throws CloneNotSupportedException {
        // The shallow copy shares timeLimitRule and checkTime with the source, so each non-null
        // one is replaced with its own copy below; null ones stay null.
        VoucherPayLimitRule voucherPayLimitRule = (VoucherPayLimitRule) super.clone();
        if(this.timeLimitRule != null){
            voucherPayLimitRule.timeLimitRule=this.timeLimitRule.clone();
        }
        if(checkTime!=null){
            voucherPayLimitRule.checkTime=(Date)this.checkTime.clone();
        }
        return voucherPayLimitRule;
    }

}
