/*
 * Final value for one custom reduction: a uuid, a reduction amount and a rate, fixed by the
 * constructor and exposed only through getters. No validation is applied, so a null uuid or
 * negative numbers pass through unchanged.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

/**
 * 自定义扣减VO
 *
 */
public final class CustomReduceInfo {

    private final String uuid;
    private final long reduceAmount;
    private final int actualRate;

    public CustomReduceInfo(String uuid, long reduceAmount, int actualRate) {
        this.uuid = uuid;
        this.reduceAmount = reduceAmount;
        this.actualRate = actualRate;
    }

    /**
     * 获取自定义扣减uuid
     *
     * @return uuid 自定义扣减uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * 获取扣减的金额
     *
     * @return reduceAmount 扣减的金额
     */
    public long getReduceAmount() {
        return reduceAmount;
    }

    /**
     * 获取扣减的比例
     *
     * @return actualRate 扣减的比例
     */
    public int getActualRate() {
        return actualRate;
    }
}
