package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 挂账订单详情中的服务费；valid为1表示有效，金额单位为分
 */
@Keep
public class OrderServiceFee {

    private String orderId;
    private long serviceFeeId;
    private String name;
    private double count;
    private long totalPrice;
    private int valid;
    private String extra;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getServiceFeeId() {
        return serviceFeeId;
    }

    public void setServiceFeeId(long serviceFeeId) {
        this.serviceFeeId = serviceFeeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
