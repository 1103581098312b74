package com.sankuai.erp.waiter.ng.dish.menu.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 点菜页与购物车页操作菜单的项目，以及临时菜的默认单位。
 */
public final class DishModeConstants {

    public static final String ACTION_CANCEL_TABLE = "撤台";
    public static final String ACTION_CANCEL_ORDER = "撤单";
    public static final String ACTION_SHARE_TABLE = "拼桌";
    public static final String ACTION_CHANGE_TABLE = "换桌";
    public static final String ACTION_MERGE_TABLE = "并台";
    public static final String ACTION_LATER = "暂缓上菜";

    /** 点菜页菜单：订单中已有菜品 */
    public static final List<String> MODE_WITH_ORDER = Collections.unmodifiableList(Arrays.asList(
            ACTION_CANCEL_ORDER, ACTION_SHARE_TABLE, ACTION_CHANGE_TABLE, ACTION_MERGE_TABLE));

    /** 点菜页菜单：订单中还没有菜品 */
    public static final List<String> MODE_WITHOUT_ORDER = Collections.unmodifiableList(Arrays.asList(
            ACTION_CANCEL_TABLE, ACTION_SHARE_TABLE, ACTION_CHANGE_TABLE, ACTION_MERGE_TABLE));

    /** 购物车页菜单：订单已下单 */
    public static final List<String> ORDERED_ACTIONS = Collections.unmodifiableList(Arrays.asList(
            ACTION_LATER, ACTION_CANCEL_ORDER, ACTION_SHARE_TABLE, ACTION_CHANGE_TABLE, ACTION_MERGE_TABLE));

    /** 购物车页菜单：新开的订单 */
    public static final List<String> NEW_ORDER_ACTIONS = Collections.unmodifiableList(Arrays.asList(
            ACTION_LATER, ACTION_CANCEL_TABLE, ACTION_SHARE_TABLE, ACTION_CHANGE_TABLE, ACTION_MERGE_TABLE));

    /** 临时菜的默认单位（门店没有配置单位时） */
    public static final List<String> DEFAULT_UNITS = Collections.unmodifiableList(Arrays.asList(
            "份", "个", "例", "碗", "盘", "杯", "瓶", "斤", "两", "千克"));

    private DishModeConstants() {
    }
}
