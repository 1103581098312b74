package com.sankuai.ng.business.shoppingcart.mobile.pick;

/**
 * 加菜失败消息配置
 */
public class PickMessageConfig {


    /** 售罄文案是否提示到POS【沽清页面】取消沽清 默认false*/
    public static boolean posHintEnabled = false;

    /**
     * 各类失败消息文案
     */
    public static class Messages {
        /** 已停售*/
        public static String stoppedSaleFormat = "%s已停售";
        /** 该卡片没有匹配到菜品*/
        public static String noDishOnCardMessage = "该卡片没有匹配到菜品";
        /** 没有匹配到菜品*/
        public static String noMatchedDishMessage = "没有匹配到菜品";
        /** 当前订单菜品数量过多 */
        public static String dishCountExceededMessage = "当前订单菜品数量过多，以免影响正常使用，请下单结账后使用新的订单进行点餐";
        /** 不在售卖时间的菜品*/
        public static String notInSaleTimeMessage = "不在售卖时间的菜品";
        /** 可售数量不足*/
        public static String insufficientStockFormat = "%s可售数量不足";
        /** 已售罄，如需售卖请到（POS）【沽清页面】取消沽清*/
        public static String soldOutPosHintFormat = PickMessageConfig.posHintEnabled
                ? "%s已售罄，如需售卖请到POS【沽清页面】取消沽清"
                : "%s已售罄，如需售卖请到【沽清页面】取消沽清";

        /** 仅在套餐售卖*/
        public static String comboOnlyFormat = "%s仅在套餐售卖，不支持单独售卖";

        /** 已售罄*/
        public static String soldOutFormat = "%s已售罄";

        /** 今日已停售*/
        public static String stopSaleTodayFormat = "%s今日已停售";
        /** 不在本区域售卖*/
        public static String notInAreaFormat = "%s不在本区域售卖";
    }

}
