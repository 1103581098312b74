/*
 * Collects campaign-wide limits and defaults: paging, title and remark lengths, rule-amount and
 * discount-rate bounds, the system operator identity and a default availability window. For each
 * campaign or component type it also holds the list of goods traits that type does not support.
 * The two static methods pick the main-goods or side-goods list for special-price and discount
 * campaigns, based on DiscountGoodsCategoryEnum. All the lists are public mutable ArrayLists
 * created with Guava and shared by every caller, so adding to one changes the rule everywhere.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 常量
 */
public class CampaignConstants {

    /**
     * Default paging is page 1 with DEFAULT_PAGE_SIZE rows per page.
     */
    public static final int DEFAULT_PAGE_NUMBER = 1;

    public static final int DEFAULT_PAGE_SIZE = 20;

    public static final int CAMPAIGN_DELIVER_MODULE_CODE = 110;

    public static final int CAMPAIGN_TITLE_LENGTH_LIMIT = 20;

    public static final int CAMPAIGN_DISPLAY_TITLE_LENGTH_LIMIT = 20;

    // 商家备注 长度限制
    public static final int REMARK_LENGTH = 1000;

    /**
     * Rule amounts are bounded by MIN_RULE_AMOUNT 1 and MAX_RULE_AMOUNT 99999999. They are
     * declared long so they compare with long amounts without a cast.
     */
    public static final long MAX_RULE_AMOUNT = 99999999;

    public static final long MIN_RULE_AMOUNT = 1;

    /**
     * Discount-rate bounds, from MIN_DISCOUNT_RATE 0 to MAX_DISCOUNT_RATE 99.
     */
    public static final int MAX_DISCOUNT_RATE = 99;

    public static final int MIN_DISCOUNT_RATE = 0;

    public static final int MAX_GOODS_COUNT_INPUT = 99999;

    /**
     * Page size for campaign queries, ten times DEFAULT_PAGE_SIZE.
     */
    public static final int QUERY_CAMPAIGN_PAGE_SIZE = 200;

    public static final int ROLE_DELETED = 3;

    /**
     * Identity of the system operator: id 0 with a display name, plus a separate number and name
     * used to mark system imports.
     */
    public static final long SYSTEM_OPERATOR_ID = 0L;
    public static final String SYSTEM_OPERATOR_NAME = "系统";
    public static final String SYSTEM_OPERATOR_IMPORT_NO = "00000";
    public static final String SYSTEM_OPERATOR_IMPORT_NAME = "系统导入";

    /**
     * Upper limit of 20 each for label groups and for rules.
     */
    public static final int LABEL_GROUP_MAX_LIMIT = 20;
    public static final int MAX_RULE_LIMIT = 20;
    /**
     * Default availability as a JSON string: from 00:00 to 23:59:59 every day, with weekdays 1 to
     * 7 all listed.
     */
    public static final String DEFAULT_TIME_LIMIT = "{\"availableTime\":[{\"begin\":\"00:00\",\"end\":\"23:59:59\"}],\"availableWeekdays\":[1,2,3,4,5,6,7]}";

    /**
     * Goods traits that the lists below use. A trait in a list means goods carrying that trait are
     * not supported by that campaign type or component.
     */
    public enum GoodsProperties {
        CAN_WEIGHT,
        PRICE_CHANGEABLE,
        ONLY_COMBO,
    }

    //订单能力，不支持的商品类型
    public static final List<GoodsProperties> ORDER_DISCOUNT_EXCLUDE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    /**
     * Order-level lists: every *_EXCLUDE_* list rejects only ONLY_COMBO. Full-free and
     * full-addition reject all three traits, and full-goods-reduce rejects PRICE_CHANGEABLE and
     * ONLY_COMBO.
     */
    public static final List<GoodsProperties> ORDER_FULL_REDUCE_EXCLUDE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> ORDER_FULL_DISCOUNT_EXCLUDE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> ORDER_FULL_FREE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> ORDER_FULL_FREE_EXCLUDE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> ORDER_FULL_ADDITION_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> ORDER_FULL_ADDITION_EXCLUDE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> ORDER_FULL_GOODS_REDUCE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> ORDER_FULL_GOODS_REDUCE_EXCLUDE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);

    // 商品能力，不支持的商品类型
    public static final List<GoodsProperties> GOODS_SPECIAL_MAIN_GOODS_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    /**
     * Goods-level lists: the main-goods lists for special price and discount reject
     * PRICE_CHANGEABLE and ONLY_COMBO, while their side-goods lists reject only ONLY_COMBO.
     * Nth-discount and limit-activity reject CAN_WEIGHT and ONLY_COMBO, both buy-free lists reject
     * only ONLY_COMBO, and every other list here rejects all three traits.
     */
    public static final List<GoodsProperties> GOODS_SPECIAL_SIDE_GOODS_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_DISCOUNT_MAIN_GOODS_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_DISCOUNT_SIDE_GOODS_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_NTH_DISCOUNT_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_BUY_FREE_CONDITION_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_BUY_FREE_PREFERENCE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_BUY_SINGLE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_BUY_ADDITION_CONDITION_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_BUY_ADDITION_PREFERENCE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_PACKAGE_REDUCE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_PACKAGE_DISCOUNT_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_PACKAGE_SPECIAL_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_FULL_SPECIAL_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> LIMIT_ACTIVITY_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_ORIGINAL_PRICE_ADDITION_CONDITION_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);
    public static final List<GoodsProperties> GOODS_ORIGINAL_PRICE_ADDITION_PREFERENCE_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.CAN_WEIGHT, GoodsProperties.PRICE_CHANGEABLE, GoodsProperties.ONLY_COMBO);

    // 活动组件能力，套餐商品不支持的类型
    public static final List<GoodsProperties> CONDITION_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE);
    /**
     * Combo-component lists: the empty lists for Nth-discount, buy-free condition and limit
     * activity mean combos there reject no trait. Every other list in this group rejects only
     * PRICE_CHANGEABLE.
     */
    public static final List<GoodsProperties> GOODS_DISCOUNT_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE);
    public static final List<GoodsProperties> GOODS_NTH_DISCOUNT_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList();
    public static final List<GoodsProperties> GOODS_BUY_FREE_CONDITION_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList();
    public static final List<GoodsProperties> GOODS_PACKAGE_REDUCE_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE);
    public static final List<GoodsProperties> GOODS_PACKAGE_DISCOUNT_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE);
    public static final List<GoodsProperties> GOODS_PACKAGE_SPECIAL_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE);
    public static final List<GoodsProperties> GOODS_FULL_SPECIAL_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE);
    public static final List<GoodsProperties> LIMIT_ACTIVITY_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList();
    public static final List<GoodsProperties> GOODS_ORIGINAL_PRICE_ADDITION_CONDITION_COMBO_UNSUPPORTED_TYPES = Lists.newArrayList(GoodsProperties.PRICE_CHANGEABLE);


    /**
     * 按商品类别（主菜/配菜）获取不支持的商品类型
     */
    public static final List<GoodsProperties> getUnsupportedTypeForGoodsSpecial(Integer category) {
        // Only a category equal to SIDE_GOODS's value selects the side-goods list. Null, or any
        // other category including unknown codes, gets the longer main-goods list. The shared
        // constant is returned, not a copy.
        if (category != null && category.equals(DiscountGoodsCategoryEnum.SIDE_GOODS.getValue())) {
            return GOODS_SPECIAL_SIDE_GOODS_UNSUPPORTED_TYPES;
        }
        return GOODS_SPECIAL_MAIN_GOODS_UNSUPPORTED_TYPES;
    }

    public static final List<GoodsProperties> getUnsupportedTypeForGoodsDiscount(Integer category) {
        // Same selection for discount campaigns: SIDE_GOODS gives
        // GOODS_DISCOUNT_SIDE_GOODS_UNSUPPORTED_TYPES, and anything else, null included, gives
        // GOODS_DISCOUNT_MAIN_GOODS_UNSUPPORTED_TYPES.
        if (category != null && category.equals(DiscountGoodsCategoryEnum.SIDE_GOODS.getValue())) {
            return GOODS_DISCOUNT_SIDE_GOODS_UNSUPPORTED_TYPES;
        }
        return GOODS_DISCOUNT_MAIN_GOODS_UNSUPPORTED_TYPES;
    }
}
