package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Discount carried by a takeout refund: mode is a DiscountMode value, type its sub type, detail
 * the JSON detail and discountAmount the refunded discount in fen.
 */
@Keep
public class WmRefundOrderDiscount {

    private int mode;
    private int type;
    private String detail;
    private long discountAmount;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }
}
