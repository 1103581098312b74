/*
 * Deprecated classification that pairs its own display code with a DiscountMode and a sub-code.
 * Sub-codes are read from CustomType or CampaignType codes while the enum initialises, so a
 * DiscountType is found by the mode and sub-code pair, not by its own value. Its own codes and the
 * sub-codes are separate number spaces: GOODS_SPECIAL_PRICE has value 201 but sub-code 205, while
 * ORDER_FULL_PRESENT has value 205.
 */
package com.sankuai.ng.consants.enums.campain;

/**
 * 优惠分类类型
 *
 **/
@Deprecated
public enum DiscountType {
    /**
     * 无优惠
     */
    NONE(0, "没有优惠", DiscountMode.CUSTOM, 0),
    /**
     * 会员价
     */
    VIP_PRICE(301, "会员价", DiscountMode.VIP, 1),
    /**
     * 赠菜
     */
    GOODS_PRESENT(101, "赠菜", DiscountMode.CUSTOM, CustomType.GOODS_PRESENT.getValue()),
    /**
     * 单品手动折扣
     */
    GOODS_CUSTOM_DISCOUNT(102, "菜品自定义折扣", DiscountMode.CUSTOM, CustomType.GOODS_CUSTOM.getValue()),
    /**
     * 整单免单
     */
    ORDER_FREE(103, "免单", DiscountMode.CUSTOM, CustomType.ORDER_FREE.getValue()),
    /**
     * 整单手动折扣
     */
    ORDER_CUSTOM_DISCOUNT(104, "订单手动打折\\减免", DiscountMode.CUSTOM, CustomType.ORDER_CUSTOM.getValue()),
    /**
     * 菜品自定义减免
     */
    GOODS_CUSTOM_REDUCE(105, "菜品自定义减免", DiscountMode.CUSTOM, CustomType.GOODS_REDUCE.getValue()),
    /**
     * 订单自定义减免
     */
    ORDER_CUSTOM_REDUCE(106, "订单自定义减免", DiscountMode.CUSTOM, CustomType.ORDER_REDUCE.getValue()),
    /**
     * 直降菜
     */
    GOODS_SPECIAL_PRICE(201, "特价菜", DiscountMode.CAMPAIGN, CampaignType.GOODS_SPECIAL_PRICE.getValue()),
    /**
     * 买赠
     */
    GOODS_BUY_PRESENT(202, "买赠", DiscountMode.CAMPAIGN, CampaignType.GOODS_BUY_FREE.getValue()),
    /**
     * 第N份折扣
     */
    GOODS_NTH_DISCOUNT(203, "第N份折扣", DiscountMode.CAMPAIGN, CampaignType.GOODS_NTH_DISCOUNT.getValue()),

    /**
     * 菜品加价购
     */
    GOODS_FULL_ADDITION(217, "菜品加价购", DiscountMode.CAMPAIGN, CampaignType.GOODS_FULL_ADDITION.getValue()),

    /**
     * 菜品折扣
     */
    GOODS_DISCOUNT(218, "菜品折扣", DiscountMode.CAMPAIGN, CampaignType.GOODS_DISCOUNT.getValue()),

    /**
     * 整单折扣
     */
    ORDER_DISCOUNT(204, "整单折扣", DiscountMode.CAMPAIGN, CampaignType.ORDER_DISCOUNT.getValue()),
    /**
     * 满赠
     */
    ORDER_FULL_PRESENT(205, "满赠", DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_FREE.getValue()),
    /**
     * 满减
     */
    ORDER_FULL_REDUCE(206, "满减", DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_REDUCE.getValue()),
    /**
     * 满额加价购
     */
    ORDER_FULL_ADDITIONAL_PURCHASE(207, "满额加价购", DiscountMode.CAMPAIGN, CampaignType.ORDER_FULL_ADDITION.getValue()),
    /**
     * 分类折扣
     */
    ORDER_CATEGORY_DISCOUNT(208, "分类折扣", DiscountMode.CAMPAIGN, CampaignType.ORDER_MULTI_DISCOUNT.getValue()),
    ;

    /**
     * Never assigned by the constructor, so it stays null on every constant.
     */
    private String excludeDiscountValue;

    private int value;

    private String title;

    private DiscountMode discountMode;

    /**
     * 子优惠类型
     */
    private int subMode;

    DiscountType(int value, String title, DiscountMode discountMode, int subMode) {
        this.value = value;
        this.title = title;
        this.discountMode = discountMode;
        this.subMode = subMode;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public DiscountMode getDiscountMode() {
        return discountMode;
    }

    public int getSubModeValue() {
        return subMode;
    }

    /**
     * Returns the first constant in declaration order whose mode is the same instance and whose
     * sub-code matches. For example, (CAMPAIGN, 205) gives GOODS_SPECIAL_PRICE and (CUSTOM, 3)
     * gives ORDER_FREE. (CUSTOM, 0) gives NONE, and unmatched pairs such as (COUPON, 1) also fall
     * back to NONE, so the two cases look the same to the caller.
     */
    public static DiscountType valueOf(DiscountMode discountMode, int subMode) {
        for (DiscountType type : DiscountType.values()) {
            if (type.getDiscountMode() == discountMode && type.getSubModeValue() == subMode) {
                return type;
            }
        }
        return DiscountType.NONE;
    }
}
