/*
 * Key strings for the takeaway settings: switch, preparation time, opening periods, large-order
 * rule, delivery fees, reserved orders and break config. Changing a value changes the key that
 * callers look up.
 */
package com.sankuai.sjst.rms.ls.common.constant.takeaway;

public class TakeAwayConstants {

    /**
     * 外卖开关
     */
    public static final String TAKE_AWAY_SWITCH = "takeAwaySwitch";

    /**
     * 接单准备时间
     */
    public static final String TAKE_AWAY_PREPARE_TIME = "takeAwayPrepareTime";

    /**
     * 营业时间
     */
    public static final String TAKE_AWAY_OPEN_PERIODS = "takeAwayOpenPeriods";

    /**
     * 大单策略
     */
    public static final String TAKE_AWAY_BIG_ORDER_RULE = "takeAwayBigOrderRule";

    /**
     * 外卖配送费规则
     */
    public static final String TAKE_AWAY_DELIVERY_FEE_RULES = "takeAwayDeliveryFeeRules";

    /**
     * 预订单接单
     */
    public static final String TAKE_AWAY_ALLOW_RESERVE_DELIVERY = "takeAwayAllowReserveDelivery";

    /**
     * 休息配置
     */
    public static final String TAKE_AWAY_BREAK_CONFIG = "takeAwayBreakConfig";
}
