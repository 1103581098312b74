package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.Pair;

/**
 * Takeaway refund payment view. Each Pair holds ready-made display text. For shippingFee and
 * discounts the first value is the description and the second is the amount.
 */
@Keep
public  class WaimaiRefundPayVO extends BaseRefundPayVO {
    /**
     * 配送费
     */
    private Pair<String /* 描述 */, String /* 金额 */> shippingFee;
    /**
     * 优惠
     */
    private Pair<String /* 描述 */, String /* 金额 */> discounts;
    /**
     * 操作人
     */
    private Pair<String, String> operator;
    /**
     * 操作时间
     */
    private Pair<String, String> operateTime;

    public Pair<String, String> getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Pair<String, String> shippingFee) {
        this.shippingFee = shippingFee;
    }

    public Pair<String, String> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(Pair<String, String> discounts) {
        this.discounts = discounts;
    }

    public Pair<String, String> getOperator() {
        return operator;
    }

    public void setOperator(Pair<String, String> operator) {
        this.operator = operator;
    }

    public Pair<String, String> getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Pair<String, String> operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * Prints only the four fields declared in this class and none of those declared in
     * BaseRefundPayVO.
     */
    @Override
    public String toString() {
        return "WaimaiRefundPayVO{" +
                "shippingFee=" + shippingFee +
                ", discounts=" + discounts +
                ", operator=" + operator +
                ", operateTime=" + operateTime +
                '}';
    }
}
