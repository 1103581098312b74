/*
 * Data holder for one service fee on an order: its rule, name, total price, a fractional count,
 * and a validity flag with a reason.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;

public class OdcOrderServiceFee {
    public long id;
    public String orderId;
    public long serviceFeeId;
    public ServiceFeeRule rule;
    public String name;
    public long totalPrice;
    public double count;
    public boolean valid;
    public String reason;
    public String extra;
}
