/*
 * Fixed values for the dish module: a selection cap of 14, IDs and labels for special categories,
 * tracking codes and input limits. The special category IDs are negative (-100 all, -101 special
 * price, -102 common, -103 boss recommend, -200 temporary, -300 activity, -1000 none), while
 * CUSTOM_ID is a positive 101. TEMP_DISH_ID and TEMP_DISH_ID_ALT hold the same value, -200, so a
 * comparison against either one matches the same ID. The nested classes group related constants
 * and are reached as GoodsConstants.TrackingCodes.X and GoodsConstants.InputLimits.X.
 */
package com.sankuai.ng.business.goods.common.constant;

/**
 * 菜品模块常量
 *
 **/
public final class GoodsConstants {

    /**
     * 私有化构造函数，防止实例化
     */
    private GoodsConstants() {
        // 工具类防止实例化
    }

    /**
     * 选择菜品最大数量
     */
    public static final int MAX_SELECT_COUNT = 14;

    /**
     * 全部分类
     */
    public static final long ALL_DISH_ID = -100L;

    /**
     * 临时菜品ID
     */
    public static final long TEMP_DISH_ID = -200L;

    /**
     * 活动选择菜品ID
     */
    public static final long ACTIVITY_DISH_ID = -300L;

    /**
     * 特价菜
     */
    public static final long SPECIAL_PRICE_DISH_ID = -101L;

    /**
     * 常用菜品
     */
    public static final long COMMON_DISH_ID = -102L;

    /**
     * 老板推荐
     */
    public static final long BOSS_RECOMMEND_ID = -103L;

    /**
     * 自定义模版
     */
    public static final long CUSTOM_ID = 101;

    /**
     * 全部
     */
    public static final String ALL_LABEL = "全部";

    /**
     * 活动选择
     */
    public static final String ACTIVITY_SELECT_LABEL = "按活动选菜";

    /**
     * 临时菜品
     */
    public static final String TEMP_DISH_LABEL = "临时菜";

    /**
     * 常用菜品
     */
    public static final String COMMON_DISH_LABEL = "常用菜品";

    /**
     * 临时菜ID
     */
    public static final long TEMP_DISH_ID_ALT = -200L;

    /**
     * 空分类ID
     */
    public static final long NONE_ID = -1000L;

    /**
     * 设置展示规则
     */
    public static final String DISPLAY_RULE_SETTING_LABEL = "设置展示规则";

    /**
     * 特价菜
     */
    public static final String SPECIAL_PRICE_LABEL = "特价菜";

    /**
     * 老板推荐
     */
    public static final String BOSS_RECOMMEND_LABEL = "老板推荐";

    /**
     * 进店必点
     */
    public static final String MUST_ORDER_LABEL = "进店必点";

    /**
     * 主埋点Code
     */
    public static final String MAIN_TRACK_CODE = "c_eco_ng0020021";

    /**
     * 埋点Code常量
     */
    public static class TrackingCodes {
        /**
         * Tracking code strings that sit alongside MAIN_TRACK_CODE. As in EventCodes, the numeric
         * suffix only orders them and the string value is what tells them apart.
         */
        public static final String TRACK_CODE_01 = "b_eco_p7wwq1u0_mc";
        public static final String TRACK_CODE_02 = "b_eco_lz73wtld_mc";
        public static final String TRACK_CODE_03 = "b_eco_p3d18blm_mc";
        public static final String TRACK_CODE_04 = "b_eco_f163eeiy_mc";
        public static final String TRACK_CODE_05 = "b_eco_endy7rr5_mc";
        public static final String TRACK_CODE_06 = "b_eco_ukmb2yya_mc";
        public static final String TRACK_CODE_07 = "b_eco_000zgiu5_mc";
        public static final String TRACK_CODE_08 = "b_eco_9fk949lq_mv";
        public static final String TRACK_CODE_09 = "b_eco_0s1zxw10_mv";
        public static final String TRACK_CODE_10 = "b_eco_xjiq529z_mv";
        public static final String TRACK_CODE_11 = "b_eco_unncsial_mc";
        public static final String TRACK_CODE_12 = "b_eco_7nbxg3xw_mc";
        public static final String TRACK_CODE_13 = "b_eco_nvw1x2my_mc";
        public static final String TRACK_CODE_14 = "b_eco_p41p3tyj_mc";
        public static final String TRACK_CODE_15 = "b_eco_emw1ub59_mc";
        public static final String TRACK_CODE_16 = "b_eco_lg4252hh_mc";
        public static final String TRACK_CODE_17 = "b_eco_5jfhng39_mc";
        public static final String TRACK_CODE_18 = "b_eco_y7dbbkcj_mc";
        /**
         * This value breaks the numbering and the pattern. It stands where a TRACK_CODE_19 would
         * be, and it lacks the b_eco_ prefix and the suffix that its neighbours carry.
         */
        public static final String VIEW_TIME_KEY = "viewtime";
        /**
         * TRACK_CODE_20 and TRACK_CODE_21 share one stem and differ only in the final suffix, so
         * they are two separate values.
         */
        public static final String TRACK_CODE_20 = "b_eco_zil9rni9_mv";
        public static final String TRACK_CODE_21 = "b_eco_zil9rni9_mc";
    }

    /**
     * 商品输入限制常量
     */
    public static class InputLimits {
        /**
         * 最多可点份数
         */
        public static final int MAX_COUNT_PER_INPUT = 99999;

        /**
         * 小数点后小数位数
         */
        public static final int DECIMAL_PLACES = 2;

        /**
         * 超出限制时的提示
         */
        public static final String MAX_COUNT_MESSAGE = "最多可以点99999份";
        /**
         * This message and MAX_COUNT_MESSAGE write their limits, 2 and 99999, as literal text
         * instead of building them from DECIMAL_PLACES and MAX_COUNT_PER_INPUT. A change to either
         * limit needs the matching message edited too.
         */
        public static final String DECIMAL_PLACES_MESSAGE = "只精确到小数点后2位";

        /**
         * 保存选择提示
         */
        public static final String SAVE_SELECTION_PROMPT = "是否保存已选择物品";
        /**
         * The two choices offered with SAVE_SELECTION_PROMPT.
         */
        public static final String SAVE_LABEL = "保存";
        public static final String NO_SAVE_LABEL = "不保存";
    }
}
