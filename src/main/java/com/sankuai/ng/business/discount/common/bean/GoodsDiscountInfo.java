/*
 * Describes one discount tag shown for a goods item, marked by infoType as either a discount on
 * the item or a condition it helps meet. Besides the tag text and color, it records the discount
 * numbers and order discounts involved, a pay-discount number with a flag for whether that
 * discount was actually used, and whether member pricing applied. equals and hashCode compare only
 * the scalar fields, so sets and maps treat two tags that differ only in their lists as the same.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.List;
import java.util.Objects;

/**
 * 包含商品所参与的优惠信息，包含优惠与条件
 */
public class GoodsDiscountInfo {
    /**
     * 标记为此类型为优惠信息
     */
    public static final int TYPE_DISCOUNT_GOODS = 1;
    /**
     * 标记为此类型为优惠条件信息
     */
    public static final int TYPE_DISCOUNT_CONDITION = 2;

    /**
     * 两种优惠的不同背景色
     */
    public static final int DISCOUNT_BG_COLOR = -1556;
    /**
     * Signed int color values paired with the background colors above; nothing in this class reads
     * these constants.
     */
    public static final int DISCOUNT_TEXT_COLOR = -1423872;
    public static final int CONDITION_BG_COLOR = -3856;
    public static final int CONDITION_TEXT_COLOR = -3080189;

    /**
     * 当前信息的类型，默认TYPE_DISCOUNT_GOODS
     */
    int infoType = TYPE_DISCOUNT_GOODS;

    /**
     * Starts at 0 and changes only through setConditionCount or addConditionCount.
     */
    int conditionCount = 0;

    /**
     * 关联的商品号
     */
    String goodsNo;

    /**
     * 颜色，优惠与条件优惠颜色值从业务方传入，此类只做存储
     */
    int discountColor;

    /**
     * 优惠的文字提醒
     */
    String des;

    /**
     * 正常参与的优惠活动列表
     */
    List<String> discountNos;

    /**
     * 免单活动单号，此值即使不为空，也可能未使用到
     */
    String payDiscountNo;

    /**
     * 商品是否真正使用了免单优惠
     */
    boolean isUseByPayDiscount;

    /**
     * 此菜品是否真正使用了会员价格打折
     */
    boolean useMemberPrice;

    /**
     * 此菜品参与的优惠列表
     */
    List<OrderDiscount> discounts;

    public GoodsDiscountInfo() {

    }

    /**
     * Copies field by field. The discountNos and discounts lists are shared with the source rather
     * than duplicated, so changing either list's contents shows in both objects.
     */
    public GoodsDiscountInfo(GoodsDiscountInfo info) {
        this.infoType = info.infoType;
        this.conditionCount = info.conditionCount;
        this.goodsNo = info.goodsNo;
        this.discountColor = info.discountColor;
        this.des = info.des;
        this.discountNos = info.discountNos;
        this.payDiscountNo = info.payDiscountNo;
        this.isUseByPayDiscount = info.isUseByPayDiscount;
        this.useMemberPrice = info.useMemberPrice;
        this.discounts = info.discounts;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public int getDiscountColor() {
        return discountColor;
    }

    public void setDiscountColor(int discountColor) {
        this.discountColor = discountColor;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<String> getDiscountNos() {
        return discountNos;
    }

    public void setDiscountNos(List<String> discountNos) {
        this.discountNos = discountNos;
    }

    public String getPayDiscountNo() {
        return payDiscountNo;
    }

    public void setPayDiscountNo(String payDiscountNo) {
        this.payDiscountNo = payDiscountNo;
    }

    public boolean isUseByPayDiscount() {
        return isUseByPayDiscount;
    }

    public void setUseByPayDiscount(boolean useByPayDiscount) {
        isUseByPayDiscount = useByPayDiscount;
    }

    public boolean isUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(boolean useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public List<OrderDiscount> getDiscounts() {
        return discounts;
    }

    /**
     * True for any infoType except TYPE_DISCOUNT_CONDITION, including values other than 1 or 2 set
     * through setInfoType.
     */
    public boolean isNotConditionDiscountInfo() {
        return infoType != TYPE_DISCOUNT_CONDITION;
    }

    public void setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
    }

    public int getConditionCount() {
        return conditionCount;
    }

    public void setConditionCount(int conditionCount) {
        this.conditionCount = conditionCount;
    }

    /**
     * Adds to the running count, so 2 followed by addConditionCount(3) gives 5. No bound is
     * checked, and a negative argument lowers the count.
     */
    public void addConditionCount(int count) {
        this.conditionCount += count;
    }

    /**
     * Compares type, count, color, text, pay-discount number and both usage flags, but leaves out
     * discountNos and discounts. This matches the fields hashCode uses below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsDiscountInfo that = (GoodsDiscountInfo) o;
        return infoType == that.infoType &&
                conditionCount == that.conditionCount &&
                discountColor == that.discountColor &&
                isUseByPayDiscount == that.isUseByPayDiscount &&
                useMemberPrice == that.useMemberPrice &&
                Objects.equals(goodsNo, that.goodsNo) &&
                Objects.equals(des, that.des) &&
                Objects.equals(payDiscountNo, that.payDiscountNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(infoType, conditionCount, goodsNo, discountColor, des, payDiscountNo, isUseByPayDiscount, useMemberPrice);
    }
}
