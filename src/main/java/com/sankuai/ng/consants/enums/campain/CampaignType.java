/*
 * Catalogues promotion campaign kinds, each with an integer code, a display title and a nested
 * target saying whether it applies to the whole order or to single goods. Callers turn a stored
 * code into a constant with valueOf(int), then branch on isOrderCampaign or isGoodsCampaign
 * instead of on the code. Codes are not declared in numeric order (215 follows 218), and nothing
 * depends on that order, because lookup matches the code rather than the ordinal.
 */
package com.sankuai.ng.consants.enums.campain;

/**
 * 活动类型
 */
public enum CampaignType {
    /**
     * 未知类型
     */
    UNKNOWN(0, "", CampaignTarget.ORDER),
    /**
     * 整单折扣
     */
    ORDER_DISCOUNT(103, "整单折扣", CampaignTarget.ORDER),
    /**
     * 分类折扣
     */
    ORDER_MULTI_DISCOUNT(211, "分类折扣", CampaignTarget.ORDER),
    /**
     * 满减
     */
    ORDER_FULL_REDUCE(112, "满减", CampaignTarget.ORDER),
    /**
     * 满赠
     */
    ORDER_FULL_FREE(114, "满赠", CampaignTarget.ORDER),
    /**
     * 满额加价购
     */
    ORDER_FULL_ADDITION(115, "满额加价购", CampaignTarget.ORDER),
    /**
     * 满折
     */
    ORDER_FULL_DISCOUNT(122, "满折", CampaignTarget.ORDER),
    /**
     * 满额优惠购(满额菜品特价)
     */
    ORDER_FULL_GOODS_REDUCE(124, "满额优惠购", CampaignTarget.ORDER),
    /**
     * 买赠
     */
    GOODS_BUY_FREE(202, "买赠", CampaignTarget.GOODS),
    /**
     * 菜品折扣
     */
    GOODS_DISCOUNT(203, "菜品折扣", CampaignTarget.GOODS),
    /**
     * 特价菜(一口价、不可叠加折扣)
     */
    GOODS_SPECIAL_PRICE(205, "特价菜", CampaignTarget.GOODS),
    /**
     * 第N件打折
     */
    GOODS_NTH_DISCOUNT(216, "第N份打折", CampaignTarget.GOODS),

    /**
     * 第N件减免金额
     */
    GOODS_NTH_REDUCE(217, "第N份减免金额", CampaignTarget.GOODS),

    /**
     * 第N件指定售卖价格
     */
    GOODS_NTH_SPECIAL(218, "第N份指定售卖价格", CampaignTarget.GOODS),

    /**
     * 加价购
     */
    GOODS_FULL_ADDITION(215, "菜品加价购", CampaignTarget.GOODS),

    /**
     * 满量减免
     */
    GOODS_PACKAGE_REDUCE(219, "满量减免", CampaignTarget.GOODS),
    /**
     * 满量折扣
     */
    GOODS_PACKAGE_DISCOUNT(220, "满量折扣", CampaignTarget.GOODS),
    /**
     * 满量一口价
     */
    GOODS_PACKAGE_SPECIAL(221, "满量一口价", CampaignTarget.GOODS),
    /**
     * 满量菜品特价
     */
    GOODS_FULL_SPECIAL(223, "满量菜品特价", CampaignTarget.GOODS),
    /**
     * 单买免
     */
    GOODS_BUY_SINGLE_FREE(224, "买免", CampaignTarget.GOODS),

    /**
     * Points purchase, code 206, targeted at single goods; it has an empty-free title like the
     * others and no UNKNOWN fallback issue.
     */
    CRM_POINT_BUY_CAMPAIGN(206, "积分购", CampaignTarget.GOODS),
    ;


    /**
     * 活动类型
     */
    private int value;
    /**
     * 活动标题
     */
    private String title;
    /**
     * 作用对象：整单OR单品
     */
    private CampaignTarget target;

    CampaignType(int value, String title, CampaignTarget target) {
        this.value = value;
        this.title = title;
        this.target = target;
    }

    /**
     * Returns the first constant whose code equals the argument, so 112 gives ORDER_FULL_REDUCE
     * and 999 gives UNKNOWN, whose target is ORDER; an unknown code therefore reports
     * isOrderCampaign as true.
     */
    public static CampaignType valueOf(int value) {
        for (CampaignType type : CampaignType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return CampaignType.UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public CampaignTarget getTarget() {
        return target;
    }

    /**
     * Compares the target taken from the constructor; every constant passes a non-null target, so
     * this and isGoodsCampaign never throw and exactly one of them is true.
     */
    public boolean isOrderCampaign() {
        return this.target.equals(CampaignTarget.ORDER);
    }

    public boolean isGoodsCampaign() {
        return this.target.equals(CampaignTarget.GOODS);
    }

    /**
     * Scope of a campaign, with its own integer code (1 for order, 2 for goods) kept separate from
     * the campaign code.
     */
    public enum CampaignTarget {
        /**
         * 作用整单
         */
        ORDER(1),
        /**
         * 作用单品
         */
        GOODS(2);

        private int value;

        CampaignTarget(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
