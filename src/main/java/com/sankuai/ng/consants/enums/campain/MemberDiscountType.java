/*
 * Lists ways a member discount can apply. The codes are 1 and 2 for member price and member
 * discount, plus campaign kinds that reuse the same numeric codes as CampaignType, such as 112 for
 * full reduce and 203 for goods discount. It has no target and no points-purchase entry (206).
 * valueOf(int) maps a code back to a constant and falls back to UNKNOWN.
 */
package com.sankuai.ng.consants.enums.campain;

/**
 * 会员优惠方式枚举
 */
public enum MemberDiscountType {
    /**
     * 未知类型，适用于未定义的会员折扣
     */
    UNKNOWN(0, "未知"),
    /**
     * 会员价格优惠
     */
    MEMBER_PRICE(1, "会员价优惠"),
    /**
     * 会员折扣优惠
     */
    DISCOUNT(2, "会员折扣"),
    /**
     * 整单折扣
     */
    ORDER_DISCOUNT(103, "整单折扣"),
    /**
     * 分类折扣
     */
    ORDER_MULTI_DISCOUNT(211, "分类折扣"),
    /**
     * 单品折扣
     */
    GOODS_DISCOUNT(203, "商品折扣"),
    /**
     * 满减
     */
    ORDER_FULL_REDUCE(112, "满减"),
    /**
     * 满赠
     */
    ORDER_FULL_FREE(114, "满赠"),
    /**
     * 满额加价购
     */
    ORDER_FULL_ADDITION(115, "满额加价购"),
    /**
     * 满折
     */
    ORDER_FULL_DISCOUNT(122, "满折"),
    /**
     * 满额优惠购(满额菜品特价)
     */
    ORDER_FULL_GOODS_REDUCE(124, "满额优惠购"),
    /**
     * 买赠
     */
    GOODS_BUY_FREE(202, "买赠"),
    /**
     * 特价菜(一口价、不可叠加折扣)
     */
    GOODS_SPECIAL_PRICE(205, "特价菜"),
    /**
     * 第N件打折
     */
    GOODS_NTH_DISCOUNT(216, "第N份打折"),

    /**
     * 第N件减免金额
     */
    GOODS_NTH_REDUCE(217, "第N份减免金额"),

    /**
     * 第N件指定售卖价格
     */
    GOODS_NTH_SPECIAL(218, "第N份指定售卖价格"),


    /**
     * 加价购
     */
    GOODS_FULL_ADDITION(215, "菜品加价购"),

    /**
     * 满量减免
     */
    GOODS_PACKAGE_REDUCE(219, "满量减免"),
    /**
     * 满量折扣
     */
    GOODS_PACKAGE_DISCOUNT(220, "满量折扣"),
    /**
     * 满量一口价
     */
    GOODS_PACKAGE_SPECIAL(221, "满量一口价"),
    /**
     * 满量菜品特价
     */
    GOODS_FULL_SPECIAL(223, "满量菜品特价"),

    /**
     * 单买免
     */
    GOODS_BUY_SINGLE_FREE(224, "买免"),
    ;

    /**
     * The constructor appears above the field declarations; Java allows this because instance
     * fields exist regardless of their textual position.
     */
    MemberDiscountType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    private int value;
    private String title;

    public int getValue() {
        return value;
    }

    /**
     * Overwrites the code on the shared constant, so later valueOf calls match the new code
     * instead of the declared one; setTitle likewise changes the title everyone sees.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Compares through getValue, so it honours any earlier setValue. For example, 224 gives
     * GOODS_BUY_SINGLE_FREE and 206 gives UNKNOWN.
     */
    public static MemberDiscountType valueOf(int value) {
        for (MemberDiscountType type : MemberDiscountType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
