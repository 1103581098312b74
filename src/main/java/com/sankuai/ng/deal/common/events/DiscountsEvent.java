/*
 * Bus event carrying the ids of discounts that became available, plus two flags that start false
 * and are set only through their setters after construction.
 */
package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;

/**
 * 可用优惠列表更新事件总线对象
 */
public class DiscountsEvent implements BusEvent {
    /** 优惠列表 */
    private List<Long> discountIds;
    /** 是否禁用优惠 */
    private boolean disableDiscounts;
    /** 是否需要刷新 */
    private boolean needsRefresh;

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * getDiscountIds.
     */
    public DiscountsEvent(List<Long> ids) {
        this.discountIds = ids;
    }

    public List<Long> getDiscountIds() {
        return discountIds;
    }

    public boolean isDisableDiscounts() {
        return disableDiscounts;
    }

    public void setDisableDiscounts(boolean disableDiscounts) {
        this.disableDiscounts = disableDiscounts;
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }
}
