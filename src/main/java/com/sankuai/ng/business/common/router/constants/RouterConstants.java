/*
 * Route paths and bundle keys shared by the router and the screens it opens; the class only holds
 * constants and cannot be instantiated.
 */
package com.sankuai.ng.business.common.router.constants;

/**
 * 路由相关常量存放的类
 */
public final class RouterConstants {

    private RouterConstants() {
    }

    /**
     * DinnerUriInterceptor matches this path, ORDER_DETAIL_PATH, TABLE_MAIN_PATH, GOODS_MENU_ROUTE
     * and ACCOUNT_LOGIN_PATH as substrings of the full URI, so changing any of them changes which
     * routes reset the order type.
     */
    public static final String LAUNCHER_MAIN_PATH = "/launcher/main";
    public static final String TABLE_MAIN_PATH = "/table/main";
    /**
     * Holds the same string as GOODS_MENU_PATH; DinnerUriInterceptor checks this one.
     */
    public static final String GOODS_MENU_ROUTE = "/goods/menu";
    public static final String LAUNCHER_TABLE_ORDER_PATH = "/launcher/tableorder";
    public static final String LAUNCHER_SETTINGS_PATH = "/launcher/settings";
    public static final String LAUNCHER_USER_CENTER_PATH = "/launcher/usercenter";
    public static final String ORDER_DETAIL_PATH = "/order/detail";
    public static final String CHECKOUT_MAIN_PATH = "/checkout/main";
    public static final String ACCOUNT_LOGIN_PATH = "/account/login";
    public static final String MEMBER_LOGIN_PATH = "/member/login";
    public static final String MEMBER_DETAIL_PATH = "/member/detail";

    public static final String GOODS_MENU_PATH = "/goods/menu";
    public static final String ORDER_FETCH_PATH = "/order/fetch";
    public static final String GOODS_SEARCH_PATH = "/goods/search";
    public static final String SHOPPING_CART_PATH = "/shopping/cart";
    public static final String ACCOUNT_LOADING_PATH = "/account/loading";
    public static final String ORDER_CONFIRM_PATH = "/order/confirm";

    /**
     * DinnerUriInterceptor reads this key as a Serializable from the intent extras, and any
     * non-null value makes it reset the order to DINNER.
     */
    public static final String TABLE_TO_KEY = "tableTO";
    public static final String CHECKOUT_KEY = "checkout";
    public static final String ORDER_ID_KEY = "orderId";
    public static final String NEW_ORDER_KEY = "newOrder";
    public static final String FETCH_ORDER_KEY = "fetchOrder";
    public static final String ORDER_TAKING_KEY = "orderTaking";

    /**
     * DinnerUriInterceptor reads this as a long; a value above 0 on the goods menu route resets
     * the order to DINNER, and a missing key reads as 0.
     */
    public static final String TASK_ID_KEY = "task_id";
    public static final String TABLE_ID_KEY = "table_id";

    public static final String TABLE_MANAGE_PATH = "/table/manage";

    public static final String SHOPPING_BATCH_PATH = "/shopping/batch";

    //新开启商品选择业务
    public static final String GOODS_LIST_KEY = "goods_list";
    public static final String ACTION_TITLE_KEY = "action_title";
    //返回选择的商品列表
    public static final String RESULT_SELECT_LIST_KEY = "result_select_list";
    //增量选择的结果
    public static final String RESULT_DIFF_ADD_SELECT_LIST_KEY = "result_diff_add_select_list";
    //取消选择的结果
    public static final String RESULT_DIFF_CANCEL_SELECT_LIST_KEY = "result_diff_cancel_select_list";
}
