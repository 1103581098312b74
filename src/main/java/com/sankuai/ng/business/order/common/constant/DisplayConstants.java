/*
 * Keys for delivery fields (phone, name and address) whose display is controlled by the SHOW and
 * HIDE values, plus an action key and a module tag.
 */
package com.sankuai.ng.business.order.common.constant;

/**
 * @Description 外卖订单配送信息展示控制
 */
public class DisplayConstants {
    // 字段展示、隐藏控制
    public static final String VALUE_HIDE = "HIDE";
    public static final String VALUE_SHOW = "SHOW";
    // 需要展示、隐藏的字段
    public static final String KEY_PHONE = "PHONE";
    public static final String KEY_NAME = "NAME";
    public static final String KEY_ADDRESS = "ADDRESS";
    public static final String KEY_ACTION = "ACTION_KEY";
    public static final String MODULE_TAG = "b_eco_oc2alcti_mc";
}
