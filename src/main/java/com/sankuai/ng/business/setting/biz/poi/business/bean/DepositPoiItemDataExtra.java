/*
 * Holds a deposit-refund limit for one setting row, as a LimitRefundDepositRuleType plus a day
 * count. Either the two-argument constructor or the setters fill it in, and it is carried as the
 * PoiItemDataExtra of a PoiItemData.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

import com.sankuai.ng.config.sdk.business.LimitRefundDepositRuleType;

public class DepositPoiItemDataExtra extends PoiItemDataExtra {
    private LimitRefundDepositRuleType mLimitRefundDepositRuleType;
    /**
     * Boxed Integer, so it stays null when the no-argument constructor is used or null is passed,
     * rather than defaulting to 0.
     */
    private Integer mLimitRefundDepositDays;

    public DepositPoiItemDataExtra() {
    }

    /**
     * Stores both arguments as given, and either may be null.
     */
    public DepositPoiItemDataExtra(LimitRefundDepositRuleType limitRefundDepositRuleType, Integer limitRefundDepositDays) {
        this.mLimitRefundDepositRuleType = limitRefundDepositRuleType;
        this.mLimitRefundDepositDays = limitRefundDepositDays;
    }

    public LimitRefundDepositRuleType getLimitRefundDepositRuleType() {
        return mLimitRefundDepositRuleType;
    }

    public void setLimitRefundDepositRuleType(LimitRefundDepositRuleType limitRefundDepositRuleType) {
        this.mLimitRefundDepositRuleType = limitRefundDepositRuleType;
    }

    public Integer getLimitRefundDepositDays() {
        return mLimitRefundDepositDays;
    }

    public void setLimitRefundDepositDays(Integer limitRefundDepositDays) {
        this.mLimitRefundDepositDays = limitRefundDepositDays;
    }
}
