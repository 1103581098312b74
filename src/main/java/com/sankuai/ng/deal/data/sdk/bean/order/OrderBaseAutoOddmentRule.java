package com.sankuai.ng.deal.data.sdk.bean.order;

/**
 * 订单上记录的自动抹零规则（以JSON存于订单base的autoOddmentRule）：抹零支付方式、抹零类型、抹零渠道
 */
public class OrderBaseAutoOddmentRule {
    /**
     * 抹零支付方式，1为现金
     */
    private int paymentType;
    /**
     * 抹零类型（抹分、抹角等）
     */
    private int type;
    /**
     * 抹零渠道（全部、排除点餐等）
     */
    private int channel;

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderBaseAutoOddmentRule)) {
            return false;
        }
        OrderBaseAutoOddmentRule that = (OrderBaseAutoOddmentRule) o;
        return paymentType == that.paymentType && type == that.type && channel == that.channel;
    }

    @Override
    public int hashCode() {
        return (paymentType * 31 + type) * 31 + channel;
    }

    @Override
    public String toString() {
        return "OrderBaseAutoOddmentRule{paymentType=" + paymentType + ", type=" + type + ", channel=" + channel + "}";
    }
}
