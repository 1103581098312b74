/*
 * Immutable result for one goods item after a custom discount: the order uuid of the goods, the
 * reduced amount and the actual rate. Values are fixed at construction, and toString prints all
 * three.
 */
package com.sankuai.ng.business.discount.common.bean;

/**
 * 封装折扣返回信息
 */
public final class CustomReduceInfo {
    /**
     * 菜品所在订单uuid
     */
    private final String uuid;
    /**
     * 优惠金额
     */
    private final long reduceAmount;
    /**
     * 实际折扣率
     */
    private final int actualRate;

    /**
     * Stores the values without checks, so a null uuid or a negative amount is kept as given.
     */
    public CustomReduceInfo(String uuid, long reduceAmount, int actualRate) {
        this.uuid = uuid;
        this.reduceAmount = reduceAmount;
        this.actualRate = actualRate;
    }

    public String getUuid() {
        return uuid;
    }

    public long getReduceAmount() {
        return reduceAmount;
    }

    public int getActualRate() {
        return actualRate;
    }

    @Override
    public String toString() {
        return "CustomReduceInfo{" +
                "uuid='" + uuid + '\'' +
                ", reduceAmount=" + reduceAmount +
                ", actualRate=" + actualRate +
                '}';
    }
}
