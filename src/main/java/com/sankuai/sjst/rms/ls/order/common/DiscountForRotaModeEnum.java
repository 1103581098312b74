/*
 * An ordinary class, not a Java enum, whose public static instances pair a string mode code with a
 * display name. The source comments group them into discount and payment kinds. Equality and
 * hashing depend on both fields, so separately built instances with the same mode and name are
 * equal and hash alike. A nested enum lists discount branch types by int code.
 */
package com.sankuai.sjst.rms.ls.order.common;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

public class DiscountForRotaModeEnum {
    //营销
    public static DiscountForRotaModeEnum ODDMENT = new DiscountForRotaModeEnum("101", "抹零");
    public static DiscountForRotaModeEnum KEEP_AMOUNT = new DiscountForRotaModeEnum("102", "免找");
    public static DiscountForRotaModeEnum CUSTOM = new DiscountForRotaModeEnum("201", "手动折扣");
    public static DiscountForRotaModeEnum CAMPAIGN = new DiscountForRotaModeEnum("202", "店内促销");
    public static DiscountForRotaModeEnum VIP = new DiscountForRotaModeEnum("203", "会员权益");
    public static DiscountForRotaModeEnum COUPON = new DiscountForRotaModeEnum("204", "会员优惠券");

    //扣收
    public static DiscountForRotaModeEnum CASH = new DiscountForRotaModeEnum("01", "现金");
    public static DiscountForRotaModeEnum DEBT = new DiscountForRotaModeEnum("02", "挂账");
    public static DiscountForRotaModeEnum MT_ONLINE_PAY = new DiscountForRotaModeEnum("03", "扫码支付");
    public static DiscountForRotaModeEnum MEMBER_CARD = new DiscountForRotaModeEnum("05", "会员卡");
    public static DiscountForRotaModeEnum MT_DP_BUSINESS = new DiscountForRotaModeEnum("06", "美团点评团购");
    public static DiscountForRotaModeEnum CUSTOM_PAY = new DiscountForRotaModeEnum("07", "自定义记账");
    public static DiscountForRotaModeEnum INTELLIGENT_POS = new DiscountForRotaModeEnum("08", "智能POS支付");
    public static DiscountForRotaModeEnum OFFLINE_COUPON = new DiscountForRotaModeEnum("09", "抵用券");
    public static DiscountForRotaModeEnum DEPOSIT = new DiscountForRotaModeEnum("10", "订金消费");
    public static DiscountForRotaModeEnum ICBC = new DiscountForRotaModeEnum("13", "工行支付");
    public static DiscountForRotaModeEnum SPD = new DiscountForRotaModeEnum("16", "浦发支付");
    /**
     * The codes are not declared in numeric order: 12 follows 16, and 14 comes last. No instance
     * uses 04 or 11.
     */
    public static DiscountForRotaModeEnum WM = new DiscountForRotaModeEnum("12", "外卖");
    public static DiscountForRotaModeEnum GIFT_CARD = new DiscountForRotaModeEnum("15", "礼品卡");

    public static DiscountForRotaModeEnum MT_DP_APP = new DiscountForRotaModeEnum("14", "美团点评APP支付");
    @Getter
    private final String mode;
    @Getter
    private final String name;

    /**
     * The constructor is public, so other code can create modes outside the predefined set; equals
     * and hashCode still make such instances comparable by value.
     */
    public DiscountForRotaModeEnum(String mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiscountForRotaModeEnum that = (DiscountForRotaModeEnum) o;
        // Both mode and name must match. For example, a new instance with mode 01 but a different
        // name does not equal CASH.
        return Objects.equals(mode, that.mode) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, name);
    }

    /**
     * 优惠类型 分支（代表到底什么优惠类型）
     */
    @AllArgsConstructor
    public enum DiscountBranchTypeEnum {

        GOODS_PRESENT(1,"赠菜"),

        GOODS_CUSTOM(2,"菜品手动折扣"),

        ORDER_FREE(3,"免单"),

        ORDER_CUSTOM(4,"订单手动折扣"),

        GOODS_REDUCE(5,"菜品手动减免"),

        ORDER_REDUCE(6,"订单手动减免"),

        MANUAL_ODDMENT(7,"手动抹零"),

        AUTO_ODDMENT(8,"系统抹零"),

        KEEP_AMOUNT(9,"免找"),

        ;

        @Getter
        private final int type;

        @Getter
        private final String name;

    }
}
