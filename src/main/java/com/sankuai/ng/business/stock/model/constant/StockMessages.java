/*
 * Collects what the stock screens show and use: validation and toast messages, dialog button
 * labels and mode descriptions in Chinese, plus numeric bounds, setting keys, flag strings and
 * String.format templates that take one or two %s arguments. Every member is a static final field
 * and the class holds no state. UNLIMITED_QUANTITY takes its value from
 * StockQuantityUtil.UNLIMIT_QUANTITY, so it follows that library rather than being set here.
 */
package com.sankuai.ng.business.stock.model.constant;

import com.sankuai.sjst.rms.ls.goods.util.StockQuantityUtil;

/**
 * 库存中心static数据
 */
public final class StockMessages {

    /**
     * Blocks instantiation; together with the final class this leaves the fields as the only way
     * in.
     */
    private StockMessages() {
    }

    /**
     * From here to CASHIER_CHANNEL_ONLY_TIP the fields are display text; the *_LABEL ones are
     * button captions and the rest are messages or hints.
     */
    public static final String SET_SELL_OUT_SUCCESS = "菜品设置沽清成功";

    public static final String SAVE_SELL_OUT_FAILED = "保存沽清失败";

    public static final String CANCEL_SELL_OUT_FAILED = "取消沽清失败";

    public static final String UPDATE_TODAY_SALE_STATUS_FAILED = "修改今日售卖状态失败";

    public static final String CLEAR_ALL_SELL_OUT_FAILED = "清空全部沽清失败";

    public static final String DAILY_LIMIT_CANNOT_BE_EMPTY = "每日限售数量不能为空";

    public static final String TODAY_REMAIN_CANNOT_BE_EMPTY = "今日剩余可售不能为空";

    /**
     * The 10000 written into this text equals TEN_THOUSAND below, but the text is a literal, so
     * changing that constant does not update the hint.
     */
    public static final String INPUT_RANGE_HINT = "请填写0-10000之间的数字";

    public static final String TODAY_REMAIN_EXCEEDS_DAILY_LIMIT = "今日剩余可售不能大于每日限售数量";

    public static final String TOTAL_QUANTITY_REQUIRED = "总数量不可为空";

    public static final String DAILY_LIMIT_REQUIRED = "每日限售数量不可为空";

    public static final String TODAY_REMAIN_REQUIRED = "今日剩余可售不可为空";

    public static final String MEAL_SECTION_LIMIT_REQUIRED = "请至少设置一个餐段限售";

    public static final String TOTAL_AND_BUSINESS_DAY_LIMIT_REQUIRED = "请同时设置总数量和营业日限售";

    public static final String TOTAL_AND_MEAL_SECTION_LIMIT_REQUIRED = "请同时设置总数量和餐段限售";

    public static final String COMBO_CANNOT_SET_SELL_OUT = "套餐不能设置沽清";

    /**
     * Both parts are string literals, so javac joins them at compile time and the field stays one
     * compile-time constant.
     */
    public static final String TAKEOUT_AUTO_SELL_OUT_TIP = "当堂食剩余总数为0时，该菜品在外卖平台自动沽清。" +
            "如需取消沽清，需在堂食、外卖分别取消。";

    public static final String ACKNOWLEDGE_LABEL = "我知道了";

    public static final String SAVE_CHANGES_LABEL = "保存修改";

    public static final String CANCEL_LABEL = "取消";

    public static final String TAKEOUT_AUTO_REPLENISH_TIP = "如需次日0点自动补货到最大库存,请到美团外卖商家版APP开启自动补足库存";

    public static final String DAILY_AUTO_REPLENISH_TIP = "次日0点今日剩余可售自动补货到每日限售量";

    public static final String TOTAL_MODE_DESC = "可以为菜品设置可售卖总数量";

    public static final String LIMIT_MODE_DESC = "可以为菜品设置每天或每餐段限售数量";

    public static final String BOTH_MODE_DESC = "可以为菜品设置可售卖总数量，同时限定每天或每餐段可售数量";

    public static final String STOCK_SYNC_INTERRUPTED_TIP = "库存同步中断,请检修网络,网络恢复后库存同步自动恢复";

    /**
     * Concatenated at compile time like TAKEOUT_AUTO_SELL_OUT_TIP, so it remains a single constant
     * string.
     */
    public static final String LONG_OFFLINE_SUGGESTION = "若需长时间断网,建议您关闭菜品可售数量根据供应链原材料库存自动计算" +
            "(操作路径:收银机>设置>收银基础设置>沽清设置)";

    public static final String CONTINUE_CANCEL_LABEL = "继续取消";

    public static final String CONTINUE_REPLENISH_LABEL = "继续补足";

    public static final String NOT_NOW_LABEL = "暂不";

    public static final String CANCEL_SELL_OUT_CONFIRM_TIP = "取消沽清设置后，菜品将恢复售卖，是否继续取消沽清设置？";

    public static final String CONFIRM_SELL_OUT_LABEL = "确认沽清";

    public static final String COMBO_NOT_SUPPORT_SELL_OUT = "套餐不支持设置沽清";

    public static final String CASHIER_CHANNEL_ONLY_TIP = "该设置仅对收银渠道生效";

    /**
     * 微前端数据传输字段
     */
    public static final String EDIT_PARAMS_KEY = "editParams";

    /**
     * 全部可售数字
     */
    public static final int ZERO_INT = 0;

    /**
     * 全部可售数字
     */
    public static final long UNLIMITED_LIMIT = -100;

    /**
     * 全部label
     */
    public static final String ALL_LABEL = "全部";

    /**
     * 数量上限
     */
    public static final int MAX_QUANTITY = 99999;

    /**
     * 数量下限
     */
    public static final int MIN_QUANTITY = -99999;

    /**
     * 数量格式化上限
     */
    public static final int NINE = 9;

    /**
     * 系数
     */
    public static final int THREE = 3;

    /**
     * 补足库存数量
     */
    public static final String ZERO_STRING = "0";

    /**
     * double默认值
     */
    public static final double ZERO_DOUBLE = 0;

    /**
     * 默认单位
     */
    public static final String PORTION_UNIT = "份";


    /**
     * 万
     */
    public static final int TEN_THOUSAND = 10000;

    /**
     * Named only by its value, like NINE and THREE above; its meaning comes from the code that
     * reads it.
     */
    public static final int SIX = 6;


    /**
     * Setting key; the ONE_STRING and TWO_STRING values below sit next to it and are Strings, so
     * compare values read under this key with equals rather than ==.
     */
    public static final String ALLOW_STOP_TODAY_SALE_KEY = "allow_stop_today_sale";

    /**
     * Same literals as ONE_FLAG and TWO_FLAG below; equal literals are interned, so both pairs
     * refer to the same String objects.
     */
    public static final String ONE_STRING = "1";
    public static final String TWO_STRING = "2";

    /**
     * Second setting key, followed by ONE_FLAG and TWO_FLAG just as ALLOW_STOP_TODAY_SALE_KEY is
     * followed by ONE_STRING and TWO_STRING.
     */
    public static final String DISHES_SUPPORT_CHANNEL_SELLOUT_KEY = "dishes_support_channel_sellout";

    public static final String ONE_FLAG = "1";
    public static final String TWO_FLAG = "2";

    /**
     * 渠道编号
     */
    public static final String CHANNEL_CODE = "1101";


    /**
     * 售罄单选-售罄分组
     */
    public static final String SALE_GROUP_LABEL = "售罄";
    /**
     * 售罄单选-今日停售
     */
    public static final String SELL_OUT_TODAY_LABEL = "今日停售";

    /**
     * 剩余总量单位拼接
     */
    public static final String REMAIN_PORTION_FORMAT = "剩 %s 份";

    /**
     * 起售份数拼接
     */
    public static final String UNIT_AND_PRICE_FORMAT = "单位: %s | 起售份数: %s";
    /**
     * 单位
     */
    public static final String UNIT_FORMAT = "单位: %s";
    /**
     * 修改可售数量
     */
    public static final String QUANTITY_CHANGED_FORMAT = "可售数量修改为%s份";

    /**
     * 不限量的数量
     */
    public static final double UNLIMITED_QUANTITY = StockQuantityUtil.UNLIMIT_QUANTITY;

}
