package com.sankuai.rms.promotioncenter.calculatorv2.member;

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

/**
 * 会员优惠种类（计算器使用），取值与会员权益对应的活动类型一致
 */
public enum MemberDiscountType {

    /**会员价*/
    MEMBER_PRICE(1, "会员价"),
    /**会员折扣*/
    DISCOUNT(2, "会员折扣"),
    /**第三方会员价*/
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

    private final int value;
    private final String title;

    MemberDiscountType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * First constant with the value in declaration order, or null.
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

    public String getTitle() {
        return title;
    }
}
