/*
 * Public-field record of one discount on an order: mode, amount, target, type, status, reason,
 * detail, creation time.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public class OdcOrderDetailDiscount {

    public String discountNo;//弃用
    public String discountInfo;//弃用
    public long createdTime;
    public int mode;
    public long discountAmount;
    public String extra;
    public int target;
    public int type;
    public int status;
    public String reason;
    public String detail;
}
