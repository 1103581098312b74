/*
 * Member discount kinds: member price and member discount carry fixed codes 1 and 2, third-party
 * member price uses 999999, and the member-benefit campaign kinds reuse the int codes of the
 * matching CampaignType constants, so their codes follow that enum. Lookup by code scans the
 * constants in declaration order, and the setters change a constant's code or title in place.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared.constant;

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

/**
 * 会员优惠组件种类
 *
 */
public enum MemberDiscountType {

    /**会员价*/
    MEMBER_PRICE(1, "会员价"),
    /**会员折扣*/
    DISCOUNT(2, "会员折扣"),




    THIRD_MEMBER_PRICE(999999, "第三方会员价"),


    /**会员权益-整单折扣*/
    ORDER_DISCOUNT(CampaignType.ORDER_DISCOUNT.getValue(), "会员权益-整单折扣"),
    /**会员权益-分类折扣*/
    ORDER_MULTI_DISCOUNT(CampaignType.ORDER_MULTI_DISCOUNT.getValue(), "会员权益-分类折扣"),
    /**会员权益-菜品折扣*/
    GOODS_DISCOUNT(CampaignType.GOODS_DISCOUNT.getValue(), "会员权益-菜品折扣"),
    /**会员权益-特价菜*/
    GOODS_SPECIAL_PRICE(CampaignType.GOODS_SPECIAL_PRICE.getValue(), "会员权益-特价菜"),
    /**会员权益-买赠*/
    GOODS_BUY_FREE(CampaignType.GOODS_BUY_FREE.getValue(), "会员权益-买赠"),
    /**会员权益-第N份折扣*/
    GOODS_NTH_DISCOUNT(CampaignType.GOODS_NTH_DISCOUNT.getValue(), "会员权益-第N份折扣"),
    /**会员权益-第N份减免*/
    GOODS_NTH_REDUCE(CampaignType.GOODS_NTH_REDUCE.getValue(), "会员权益-第N份减免"),
    /**会员权益-第N份指定金额*/
    GOODS_NTH_SPECIAL(CampaignType.GOODS_NTH_SPECIAL.getValue(), "会员权益-第N份指定金额"),
    /**会员权益-买免*/
    GOODS_BUY_SINGLE_FREE(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), "会员权益-买免"),
    /**积分购*/
    CRM_POINT_BUY_CAMPAIGN(CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue(), "积分购"),
    /**会员权益-满赠/每满赠*/
    ORDER_FULL_FREE(CampaignType.ORDER_FULL_FREE.getValue(), "会员权益-满赠/每满赠"),
    ;

    private int value;
    private String title;

    MemberDiscountType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns the first constant in declaration order whose code matches, so if a CampaignType
     * code ever equals 1, 2 or 999999 the fixed-code constant declared earlier wins; unknown codes
     * give null.
     */
    public static MemberDiscountType valueOf(int value) {

        for (MemberDiscountType discountType : MemberDiscountType.values()) {
            if (discountType.value == value) {
                return discountType;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    /**
     * Mutates the shared constant, changing what valueOf(int) matches for every caller from then
     * on.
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
}
