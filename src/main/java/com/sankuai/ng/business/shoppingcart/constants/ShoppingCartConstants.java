/*
 * Holds string keys and small integer values for the shopping cart module, with a private
 * constructor so nothing is instantiated. The nested DefaultValues class holds a zero default.
 * STATISTIC_CUSTOMER_COUNT_SHOWED contains a %d placeholder, so String.format with 5 yields
 * statistic_customer_count_showed_5.
 */
package com.sankuai.ng.business.shoppingcart.constants;

/**
 * 购物车模块常量类
 */
public final class ShoppingCartConstants {

    /**
     * Blocking instances leaves the constants reachable only through the class name.
     */
    private ShoppingCartConstants() {
    }

    // 预定跳转购物车的TAG
    public static final String RESERVATION_INIT_TAG = "reservation_init_tag";
    // 跳转页面
    public static final String FROM_PAGE = "from_page";
    // 防反点菜标识
    public static final String ANTI_REASON = "anti_reason";
    //扫码点餐
    public static final String SCAN_ORDER_INIT_TAG = "scan_order_init_tag";

    //从桌台主页进入点餐页
    public static final String TABLE_MAIN_PAGE = "table_main";
    //从订单中心进入点餐页
    public static final String ORDER_CENTER_PAGE = "order_center";
    //从启动页进入点餐页
    public static final String LAUNCHER_PAGE = "launcher";

    // 未知
    public static final String UNKNOWN="unknown";

    /**
     * Changing any literal here changes the key itself, so values written under the old string
     * would no longer be found under the new one.
     */
    public static final String KEY_WEIGHT_PRINT = "key_weight_print";

    /**
     * 购物车配置信息
     */
    public static final String PRINT_CONFIG = "shoppingcart_print_config";

    /**
     * 不打印下单小票提示
     */
    public static final String NOTICE_NOT_PRINT_ORDERING = "notice_not_print_ordering";
    /**
     * 不打印后厨提示
     */
    public static final String NOTICE_NOT_PRINT_BACK_KITCHEN = "notice_not_print_backkitchen";

    /**
     * 合并打印提示
     */
    public static final String MERGE_PRINT_NOTICE_SHOWED = "merge_print_notice_showed";

    /**
     * 客数提示
     */
    public static final String STATISTIC_CUSTOMER_COUNT_SHOWED = "statistic_customer_count_showed_%d";

    /**
     * 数量加减提示
     */
    public static final String GOODS_COUNT_SWITCHER_TIP = "goods_count_switcher_tip";


    /**
     * 计量计价的key
     */
    public final static String GOODS_AUTO_TIME_PRICE = "goods_auto_time_price";

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    /**
     * Being a static nested class, it is reached as
     * ShoppingCartConstants.DefaultValues.DEFAULT_VALUE without any outer instance.
     */
    public static class DefaultValues {
        public static final int DEFAULT_VALUE = 0;
    }
    // shortcut
    public static final String SHORTCUT_EXTRA_BUNDLE = "shortcut_extra_bundle";
    public static final String SHORTCUT_JUMP_PAGE = "shortcut_jump_page";
    public static final String SHORTCUT_NAVIGATION_BUSINESS_TYPE = "shortcut_navigation_business_type";

    public static final String OLD_FLIP_ENABLE = "shoppingcart_old_flip_enable";

    public static final int VALUE_402 = 402;

    /**
     * Most keys here are lowercase with underscores, but this one is camelCase and
     * CASHIER_CURRENT_SNACK_ORDER_ID repeats its upper-case name. Readers and writers must match
     * the exact literal.
     */
    public static final String CAN_USE_GLOBAL_COUPON_VERIFY = "canUseGlobalCouponVerify";

    //缓存小吃管家订单号
    public static final String CASHIER_CURRENT_SNACK_ORDER_ID = "CASHIER_CURRENT_SNACK_ORDER_ID";

    public static final String TABLE_NAME = "table_name";

    public static final String AREA_ID = "area_id";

    //业务类型
    public static final String BUSINESS_TYPE = "business_type";

    public static final String KEY_PRICE_CATEGORY_CODE = "key_price_category_code";

    //页面类型
    public static final String PAGE_TYPE = "page_type";

    public static final String TABLE_ACTIVITY_ID = "table_activity_id";

    public static final String CUSTOMER_COUNT = "customer_count";

    //点餐之后控制跳转页面
    public static final String JUMP_TO_PAGE = "jump_to_page";
    public static final String IS_SHOW_BACK_BUTTON = "is_show_back_button";

    /**
     * ORDER_ID_KEY, OC_ORDER_ID, ORDER_ID and ORDER_ID_FROM_ORDER_TO are four distinct strings, so
     * a value stored under one is not found under another.
     */
    public static final String ORDER_ID_KEY = "orderId";
    public static final String OC_ORDER_ID = "oc_order_id";

    public static final String HOTKEY_TO_CHECKOUT = "hotkey_to_checkout";

    // 订单 ID
    public static final String ORDER_ID = "order_id";

    public static final String IS_CHARGE_BACK = "is_charge_back";

    public static final String TABLE_BASE_ID = "table_base_id";

    public static final String TABLE_TYPE = "table_type";

    //是否是开台点餐
    public static final String IS_OPEN_TABLE = "is_open_table";

    //orderTo参数
    public static final String ORDER_TO_DATA = "order_to_data";

    // 不带桌台的创建点餐流程
    public static final String INIT_EMPTY_ORDER = "init_empty_order";

    public static final String ORDER_ID_FROM_ORDER_TO = "order_id_from_order_to";

    // 宴会样板ID
    public static final String BANQUET_STENCIL_ID = "banquet_stencil_id";

    // 宴会数据
    public static final String BANQUET_ORDER_DATA = "banquet_order_data";

    public static final String BANQUET_IS_UPDATE = "banquet_is_update";


    // 联合预定设置桌台数量
    public static final String DINNER_RESERVATION_TABLE_COUNT="dinner_reservation_table_count";
    // 联合预定下单菜品数据
    public static final String DINNER_RESERVATION_ORDER_DATA="dinner_reservation_order_data";
    // 联合预定设置用餐时间
    public static final String DINNER_RESERVATION_EAT_TIMESTAMP="dinner_reservation_eat_timestamp";
}
