/*
 * Groups a grade's rights: a VIP price, a discount type, a nested DiscountDTO and free text. The
 * fields are private with plain accessors, and toString nests the discount's own text inside its
 * output.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

public class GradeRightDTO {
    /**
     * Two flag values for callers, with YES as 1 and NO as 2.
     */
    public static final int YES = 1;
    public static final int NO = 2;
    private int vipPrice;
    private int discountType;
    private DiscountDTO discountInfo;
    private String other;

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public DiscountDTO getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountDTO discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    @Override
    public String toString() {
        // discountInfo is added without quotes through its own toString, so it shows up as a
        // nested object, or as a bare null when it is unset.
        return "{\"GradeRightDTO\":{"
                + "\"vipPrice\":\"" + vipPrice + "\", "
                + "\"discountType\":\"" + discountType + "\", "
                + "\"discountInfo\":" + discountInfo + ", "
                + "\"other\":\"" + other + "\""
                + "}}";
    }
}
