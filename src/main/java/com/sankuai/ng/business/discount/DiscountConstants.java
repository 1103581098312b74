/*
 * Groups the discount module's string constants in three nested classes: display labels,
 * user-facing prompt messages and event names. Labels and messages are Chinese UI text.
 * excludingDishCount and excludingDishes are format patterns with one %d, so
 * String.format(excludingDishCount, 3) yields 不含3种菜品. Event names are upper-case identifiers, most
 * of them in START and END pairs.
 */
package com.sankuai.ng.business.discount;

/**
 * 优惠模块常量类
 */
public class DiscountConstants {
    /**
     * 优惠文案标签
     */
    public static class DiscountLabels {

        /** 打折后 */
        public static final String discountedAfter = "打折后";

        /** 减免后 */
        public static final String reducedAfter = "减免后";

        /** 不含若干种菜品 */
        public static final String excludingDishCount = "不含%d种菜品";
    }

    /** 优惠提示文本 */
    public static class DiscountMessages {

        /** 订单已参与免单 */
        public static final String orderAlreadyExempt = "订单已参与免单";

        /** 没有可参与优惠的商品 */
        public static final String noDiscountableGoods = "没有可参与优惠的商品";

        /** 选中菜品/加料/餐盒设置了不允许打折减免，如需参加请到管家PC-菜品库中修改 */
        public static final String selectedItemsNotAllowed = "选中菜品/加料/餐盒设置了不允许打折减免，如需参加请到管家PC-菜品库中修改";

        /** 包含关联做法/加料/餐盒的金额 */
        public static final String includesLinkedFees = "包含关联做法/加料/餐盒的金额";

        /** 不含服务费 */
        public static final String noServiceFee = "不含服务费";

        /** 不含若干种菜品 */
        public static final String excludingDishes = "不含%d种菜品";

        /** 不包含管家PC设置不允许打折的菜品/加料/餐盒 */
        public static final String notAllowedByManagerSettings = "不包含管家PC设置不允许打折的菜品/加料/餐盒";

        /** 不包含服务费/管家PC设置不允许打折的菜品/加料/餐盒 */
        public static final String noServiceFeeOrManagerExcluded = "不包含服务费/管家PC设置不允许打折的菜品/加料/餐盒";

        /** 已使用会员优惠，无法使用其他优惠 */
        public static final String memberDiscountUsed = "已使用会员优惠，无法使用其他优惠";
    }

    /**
     * 优惠模块事件名称
     */
    public static class DiscountEventNames {

        /**
         * Apart from menuDiscount and actionDiscount, every event constant below comes as a _START
         * and _END pair.
         */
        public static final String menuDiscount = "MENU_DISCOUNT";

        public static final String actionDiscount = "ACTION_DISCOUNT";

        /**
         * Campaign start and end pair for the discount menu. If one string is renamed, keep the
         * other in step.
         */
        public static final String discountMenuCampaignStart = "DISCOUNT_MENU_CAMPAIGN_START";

        public static final String discountMenuCampaignEnd = "DISCOUNT_MENU_CAMPAIGN_END";

        public static final String discountMenuCampaignGoodsStart = "DISCOUNT_MENU_CAMPAIGN_GOODS_START";

        public static final String discountMenuCampaignGoodsEnd = "DISCOUNT_MENU_CAMPAIGN_GOODS_END";

        /**
         * Menu custom-discount pair, distinct from the action custom-discount strings below, which
         * carry the ACTION prefix.
         */
        public static final String discountMenuCustomDiscountStart = "DISCOUNT_MENU_CUSTOM_DISCOUNT_START";

        public static final String discountMenuCustomDiscountEnd = "DISCOUNT_MENU_CUSTOM_DISCOUNT_END";

        /**
         * Outer start of the action custom-discount flow. Its end is
         * discountActionCustomDiscountEnd further down, and the permission, predict and save pairs
         * sit between them.
         */
        public static final String discountActionCustomDiscountStart = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_START";

        public static final String discountActionCustomDiscountPermissionStart = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_PERMISSION_START";

        public static final String discountActionCustomDiscountPermissionEnd = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_PERMISSION_END";

        public static final String discountActionCustomDiscountPredictStart = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_PREDICT_START";

        public static final String discountActionCustomDiscountPredictEnd = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_PREDICT_END";

        public static final String discountActionCustomDiscountSaveStart = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_SAVE_START";

        public static final String discountActionCustomDiscountSaveEnd = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_SAVE_END";

        /**
         * Closes the pair opened by discountActionCustomDiscountStart.
         */
        public static final String discountActionCustomDiscountEnd = "DISCOUNT_ACTION_CUSTOM_DISCOUNT_END";

    }

}
