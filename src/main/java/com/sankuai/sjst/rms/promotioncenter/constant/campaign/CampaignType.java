/*
 * Catalogs the campaign types, each with an int code, a Chinese title and a deprecated
 * order-or-goods target. It provides code lookups plus three fixed subsets of types. The
 * single-code lookup returns null when nothing matches, while the list lookup skips unknown codes.
 * Each subset method builds a new mutable list per call, so a caller can edit its result without
 * affecting other callers.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销活动类型
 */
public enum  CampaignType {
    /**
     * A code's leading digit does not decide the target: ORDER_MULTI_DISCOUNT has code 211 but
     * targets ORDER. Read the target from the constant, not from the code.
     */
    ORDER_DISCOUNT(103, "整单折扣", CampaignTarget.ORDER),
    ORDER_MULTI_DISCOUNT(211, "分类折扣", CampaignTarget.ORDER),
    ORDER_FULL_REDUCE(112, "满减/每满减", CampaignTarget.ORDER),
    ORDER_FULL_FREE(114, "满赠/每满赠", CampaignTarget.ORDER),
    ORDER_FULL_ADDITION(115, "满额/每满额加价购", CampaignTarget.ORDER),
    ORDER_FULL_GOODS_REDUCE(124, "满额/每满额优惠购", CampaignTarget.ORDER),
    ORDER_FULL_DISCOUNT(122, "满折", CampaignTarget.ORDER),
    GOODS_BUY_FREE(202, "买赠", CampaignTarget.GOODS),
    GOODS_DISCOUNT(203, "菜品折扣", CampaignTarget.GOODS),
    GOODS_SPECIAL_PRICE(205, "特价菜", CampaignTarget.GOODS),
    CRM_POINT_BUY_CAMPAIGN(206, "积分购", CampaignTarget.GOODS),
    GOODS_NTH_DISCOUNT(216, "第N份折扣", CampaignTarget.GOODS),
    GOODS_NTH_REDUCE(217, "第N份减免", CampaignTarget.GOODS),
    GOODS_NTH_SPECIAL(218, "第N份指定价格", CampaignTarget.GOODS),
    GOODS_FULL_ADDITION(215, "菜品加价购", CampaignTarget.GOODS),
    SCHEME_DISCOUNT(111, "方案折", CampaignTarget.ORDER),
    GOODS_SECOND_DISCOUNT(208, "第2份折扣", CampaignTarget.GOODS),
    GOODS_SECOND_REDUCE(209, "第2份减免", CampaignTarget.GOODS),
    GOODS_PACKAGE_REDUCE(219, "满量减免", CampaignTarget.GOODS),
    GOODS_PACKAGE_DISCOUNT(220, "满量折扣", CampaignTarget.GOODS),
    GOODS_PACKAGE_SPECIAL(221, "满量一口价", CampaignTarget.GOODS),
    GOODS_FULL_SPECIAL(223, "满量菜品特价", CampaignTarget.GOODS),
    GOODS_BUY_SINGLE_FREE(224, "买免", CampaignTarget.GOODS),
    GOODS_ORIGINAL_PRICE_ADDITION(301, "超值换购", CampaignTarget.GOODS),
    VIRTUAL_GOODS_SPECIAL(401, "虚拟商品特价", CampaignTarget.GOODS),
    /**
     * Code -1 resolves to this constant through valueOf, not to null.
     */
    NOT_QUERY_CAMPAIGN_TYPE(-1, "不可查看的活动类型", CampaignTarget.GOODS);


    private int value;
    private String title;
    /**
     * Every constant passes a non-null target, which isOrderCampaign and isGoodsCampaign rely on
     * when they call equals on it.
     */
    @Deprecated
    private CampaignTarget target;

    CampaignType(int value, String title, CampaignTarget target) {
        this.value = value;
        this.title = title;
        this.target = target;
    }

    /**
     * Linear scan over all constants; an unknown code returns null.
     */
    public static CampaignType valueOf(int value) {
        for (CampaignType type : CampaignType.values()) {
            if(type.value == value) {
                return type;
            }
        }

        return null;
    }

    /**
     * Builds a fresh code-to-type map on each call, then keeps input order and duplicates while
     * skipping null and unknown codes. For example, [205, 999, 205] yields [GOODS_SPECIAL_PRICE,
     * GOODS_SPECIAL_PRICE].
     */
    public static List<CampaignType> valueOf(List<Integer> values) {
        Map<Integer, CampaignType> campaignTypeMap = new HashMap<>();
        for (CampaignType type : CampaignType.values()) {
            campaignTypeMap.put(type.getValue(), type);
        }

        List<CampaignType> types = new ArrayList<>();
        for (Integer value : values) {
            CampaignType type = campaignTypeMap.get(value);
            if (type != null) {
                types.add(type);
            }
        }

        return types;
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

    @Deprecated
    public boolean isOrderCampaign() {
        return target.equals(CampaignTarget.ORDER);
    }

    @Deprecated
    public boolean isGoodsCampaign() {
        return target.equals(CampaignTarget.GOODS);
    }

    /**
     * Holds 20 types: the 7 ORDER-target types other than SCHEME_DISCOUNT, and 13 GOODS types. The
     * GOODS types left out are CRM_POINT_BUY_CAMPAIGN, the two second-item types,
     * VIRTUAL_GOODS_SPECIAL and NOT_QUERY_CAMPAIGN_TYPE.
     */
    public static List<CampaignType> getIntelligentCampaignTypes(){
        return Lists.newArrayList(ORDER_DISCOUNT, ORDER_MULTI_DISCOUNT, ORDER_FULL_REDUCE,
                ORDER_FULL_FREE, ORDER_FULL_ADDITION, ORDER_FULL_DISCOUNT,
                ORDER_FULL_GOODS_REDUCE,GOODS_SPECIAL_PRICE, GOODS_DISCOUNT,
                GOODS_BUY_FREE, GOODS_BUY_SINGLE_FREE, GOODS_FULL_ADDITION,
                GOODS_NTH_DISCOUNT, GOODS_NTH_REDUCE, GOODS_NTH_SPECIAL,
                GOODS_PACKAGE_REDUCE, GOODS_PACKAGE_DISCOUNT, GOODS_PACKAGE_SPECIAL,
                GOODS_FULL_SPECIAL,GOODS_ORIGINAL_PRICE_ADDITION);
    }

    /**
     * Same members in the same order as the intelligent list, minus GOODS_ORIGINAL_PRICE_ADDITION,
     * giving 19 types.
     */
    public static List<CampaignType> getAppSupportedCampaignTypes(){
        return Lists.newArrayList(ORDER_DISCOUNT, ORDER_MULTI_DISCOUNT, ORDER_FULL_REDUCE,
                ORDER_FULL_FREE, ORDER_FULL_ADDITION, ORDER_FULL_DISCOUNT,
                ORDER_FULL_GOODS_REDUCE, GOODS_SPECIAL_PRICE, GOODS_DISCOUNT,
                GOODS_BUY_FREE, GOODS_BUY_SINGLE_FREE, GOODS_FULL_ADDITION,
                GOODS_NTH_DISCOUNT, GOODS_NTH_REDUCE, GOODS_NTH_SPECIAL,
                GOODS_PACKAGE_REDUCE, GOODS_PACKAGE_DISCOUNT, GOODS_PACKAGE_SPECIAL,
                GOODS_FULL_SPECIAL);
    }

    /**
     * Has the same 19 types in the same order as the app-supported list but is built separately,
     * so editing one method's list leaves the other unchanged.
     */
    public static List<CampaignType> getShareRelationSupportedCampaignTypes() {
        return Lists.newArrayList(ORDER_DISCOUNT, ORDER_MULTI_DISCOUNT, ORDER_FULL_REDUCE,
                ORDER_FULL_FREE, ORDER_FULL_ADDITION, ORDER_FULL_DISCOUNT,
                ORDER_FULL_GOODS_REDUCE, GOODS_SPECIAL_PRICE, GOODS_DISCOUNT,
                GOODS_BUY_FREE, GOODS_BUY_SINGLE_FREE, GOODS_FULL_ADDITION,
                GOODS_NTH_DISCOUNT, GOODS_NTH_REDUCE, GOODS_NTH_SPECIAL,
                GOODS_PACKAGE_REDUCE, GOODS_PACKAGE_DISCOUNT, GOODS_PACKAGE_SPECIAL,
                GOODS_FULL_SPECIAL);
    }
    /**
     * 活动范畴
     */
    @Deprecated
    public enum CampaignTarget {
        /**
         * Codes 1 and 2 are exposed only through getValue; there is no lookup from code back to
         * target.
         */
        ORDER(1),
        GOODS(2);

        private int value;

        CampaignTarget(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
