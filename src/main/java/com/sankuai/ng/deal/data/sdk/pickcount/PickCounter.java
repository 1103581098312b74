/*
 * Query interface for pick counts by order, goods, category, menu item and time range, plus reset
 * and an enable switch; PickCountDelegate implements it through OrderPickRecorder.
 */
package com.sankuai.ng.deal.data.sdk.pickcount;

public interface PickCounter {
    
    void reset();
    
    int countByOrderId(long orderId);
    
    int countByGoods(long goodsId);
    
    int countByCategory(long categoryId);
    
    int countByMenuItem(long menuItemId);
    
    int countInRange(long startDate, long endDate, long endTime);
    
    int countBetween(long startDate, long endDate);
    
    int getTotalCount();
    
    int getRemainingCount();
    
    void setEnabled(boolean enabled);
}
