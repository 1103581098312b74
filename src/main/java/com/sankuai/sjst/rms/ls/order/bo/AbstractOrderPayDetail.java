package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 订单支付明细: what one payment of an order covers. Each kind of payment (coupon cash, dish
 * voucher, card, ...) subclasses this with its own rule type and keeps its own deduction, so the
 * rule and the deduction are reached through the accessors below.
 */
@Data
public abstract class AbstractOrderPayDetail implements Cloneable {

    /**
     * 支付单号
     */
    private String payNo;

    /**
     * 支付金额，单位分
     */
    private long payed;

    /**
     * 支付顺序, null when the pay has no rank
     */
    private Integer rank;

    /**
     * 支付明细类型, see PayDetailTypeEnum
     */
    private int payDetailType;

    /**
     * 菜品兑换券实际可使用详细类型
     */
    private int actualCouponDetailType;

    /**
     * 订单支付规则 of the subclass's own rule type
     */
    public abstract AbstractOrderPayRule getOrderPayRule();

    /**
     * 扣减用户的详情
     */
    public abstract PayDeduction getPayDeduction();

    public abstract void setPayDeduction(PayDeduction payDeduction);

    @Override
    public AbstractOrderPayDetail clone() throws CloneNotSupportedException {
        // The fields here are immutable values, so the shallow copy already stands alone;
        // subclasses copy their rule and deduction themselves.
        return (AbstractOrderPayDetail) super.clone();
    }
}
