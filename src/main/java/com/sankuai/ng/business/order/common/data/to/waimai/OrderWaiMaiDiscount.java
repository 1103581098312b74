package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Discount of a takeaway order. mode is a DiscountMode value and type the sub type of that mode;
 * detail is the JSON detail the calculator parses, discountInfo the text shown, extra a JSON map.
 * Amounts are in fen.
 */
@Keep
public class OrderWaiMaiDiscount {

    private int mode;
    private int type;
    private String detail;
    private String discountInfo;
    private long discountAmount;
    private String extra;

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

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
