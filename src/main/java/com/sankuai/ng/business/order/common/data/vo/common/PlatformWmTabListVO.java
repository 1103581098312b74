/*
 * List row for takeout orders awaiting confirmation, adding customer contact, source, income,
 * delivery and takeout number strings to OrderListVO. Only takeOrderTime is private with
 * accessors; the rest are public fields.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.common.annotation.Keep;

/**
 * @Description 外卖待确认的tab
 */
@Keep
public class PlatformWmTabListVO extends OrderListVO {
    public String customAddr;
    public String customName;
    public String customPhone;
    public String orderSource;//订单来源
    private String takeOrderTime;
    public String exceptIncome;//订单预计收入
    public String exceptDeliveryTime;
    public String wmOrderPrice;//外卖订单金额信息
    public String wmOrderIncome;//外卖订单结算信息
    public String wmOrderNo;//外卖订单号



    public String getTakeOrderTime() {
        return takeOrderTime;
    }

    public void setTakeOrderTime(String takeOrderTime) {
        this.takeOrderTime = takeOrderTime;
    }
}
