/*
 * Holds one group-delivery order row as strings for the order number, price, customer contact,
 * address, income and times. Only takeOrderTime is private behind a getter and setter; every other
 * field is public.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import android.support.annotation.Keep;

@Keep
public class MTGroupDeliveryTabListVO extends OrderListVO {
    public String orderSource;
    public String groupOrderNo;
    public String groupOrderPrice;
    public String customName;
    public String customPhone;
    public String customAddr;
    private String takeOrderTime;
    public String groupOrderIncome;
    public String exceptIncome;
    public String exceptDeliveryTime;

    public String getTakeOrderTime() {
        return takeOrderTime;
    }

    public void setTakeOrderTime(String takeOrderTime) {

        this.takeOrderTime = takeOrderTime;
    }
}
